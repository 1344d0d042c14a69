/*
 * Query result rather than a table: Room fills mood from the selected row's columns and loads
 * activities with a second query through the join table.
 */
package pl.elrono.daily.local.entities

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

class MoodAndActivities(

    @JvmField
    @Embedded
    var mood: Mood? = null,

    // Activities linked to the mood through the MoodyActivityJoin table
    @Relation(
        parentColumn = "row_id",
        entity = Activity::class,
        entityColumn = "row_id",
        associateBy = Junction(MoodyActivityJoin::class, parentColumn = "mood_id", entityColumn = "activity_id")
    )
    var activities: List<Activity> = emptyList()

)
