/*
 * Holds a user's identity, name, optional email and optional creation and update timestamps.
 */
package pl.elrono.daily.data.model

import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class UserModel(
  val id: Int,
  val uuid: UUID,
  val firstName: String,
  val lastName: String,
  val email: String?,
  val createdAt: OffsetDateTime?,
  val updatedAt: OffsetDateTime?,
)
