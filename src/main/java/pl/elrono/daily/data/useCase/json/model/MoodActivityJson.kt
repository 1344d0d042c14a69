package pl.elrono.daily.data.useCase.json.model

import com.squareup.moshi.JsonClass
import v8.k_2
import java.util.UUID

/**
 * An absent createdAt takes the default k_2.P(); an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class MoodActivityJson(
    val id: Int,
    val uuid: UUID,
    val translationId: String,
    val ordinal: Int,
    val createdAt: k_2? = k_2.now(),
    val updatedAt: k_2? = null,
)
