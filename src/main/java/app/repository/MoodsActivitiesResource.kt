/*
 * Declares the mood writes. Creating a new mood with activity ids only completes, while creating
 * one from an imported MoodJson yields a MoodEntry. The collected entries are then passed together
 * to createMoodActivities.
 */
package app.repository

import app.preferences.UserPreferencesHelper
import io.reactivex.Completable
import io.reactivex.Single
import pl.elrono.daily.data.model.NewMoodModel
import pl.elrono.daily.data.useCase.json.model.MoodJson
import pl.elrono.daily.local.entities.Activity
import pl.elrono.daily.local.entities.Mood

/** Writes moods with their activities (implemented by repository.MoodsActivitiesResourceImpl). */
interface MoodsActivitiesResource {
    fun createMood(mood: NewMoodModel, activitiesIds: List<Int>): Completable

    /**
     * Takes the preferences helper rather than a user id.
     */
    fun createMood(mood: MoodJson, userPreferencesHelper: UserPreferencesHelper): Single<MoodEntry>

    fun createMoodActivities(items: List<MoodEntry>): Completable

    /** One imported mood: the row, its activities and the ids its joins point at. */
    data class MoodEntry(val mood: Mood, val activities: List<Activity>, val activityIds: List<Int>)
}
