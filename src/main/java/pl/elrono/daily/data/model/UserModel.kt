package pl.elrono.daily.data.model

import v8.k_2
import java.util.UUID

/**
 * Only email and the two timestamps may be null; ids and names are always required.
 */
data class UserModel(
  val id: Int,
  val uuid: UUID,
  val firstName: String,
  val lastName: String,
  val email: String?,
  val createdAt: k_2?,
  val updatedAt: k_2?,
)
