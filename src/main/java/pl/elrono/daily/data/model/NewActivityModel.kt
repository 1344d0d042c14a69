/*
 * An activity to insert: it has no row id yet, is owned by userId and is identified by uuid.
 */
package pl.elrono.daily.data.model

import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class NewActivityModel(
    val uuid: UUID,
    val userId: Int,
    val identifier: String,
    val ordinal: Int,
    val createdAt: OffsetDateTime?,
    val updatedAt: OffsetDateTime?
)
