package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonClass
import java.util.UUID
import org.threeten.bp.OffsetDateTime

/**
 * An absent createdAt takes the default OffsetDateTime.P(); an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class MoodActivityJson(
    val id: Int,
    val uuid: UUID,
    val translationId: String,
    val ordinal: Int,
    val createdAt: OffsetDateTime? = OffsetDateTime.now(),
    val updatedAt: OffsetDateTime? = null,
)
