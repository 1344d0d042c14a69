package pl.elrono.daily.data.model

import java.util.UUID
import org.threeten.bp.OffsetDateTime

/** An imported activity with its own id (the JSON import, app.functions.ArgMappingFunction case 4). */
data class UpdateActivityModel(
    val id: Int,
    val uuid: UUID,
    val userId: Int,
    val identifier: String,
    val ordinal: Int,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
)
