/*
 * A user to insert, keyed by uuid; email may be absent.
 */
package pl.elrono.daily.data.model

import java.util.UUID

data class NewUserModel(val uuid: UUID, val firstName: String, val lastName: String, val email: String?)
