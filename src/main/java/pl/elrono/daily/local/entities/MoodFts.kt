package pl.elrono.daily.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Fts4
import androidx.room.FtsOptions

// Full-text search index over the title and note of moods
@Entity(tableName = "mood_fts_4")
@Fts4(contentEntity = Mood::class,
tokenizer = FtsOptions.TOKENIZER_PORTER)
/**
 * Room keeps this external-content index in step with Mood using triggers. Porter stemming lets
 * "walked" match "walking".
 */
data class MoodFts(

    @ColumnInfo(name = "title")
    val title: String,

    @ColumnInfo(name = "note")
    val note: String,

)
