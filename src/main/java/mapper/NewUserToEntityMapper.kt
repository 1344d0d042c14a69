/*
 * Builds the stored User from a new-user model, stamping the current UTC time and passing null as
 * the last field.
 */
package mapper

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import pl.elrono.daily.data.model.NewUserModel
import pl.elrono.daily.local.entities.User

class NewUserToEntityMapper {
    fun toUser(value: NewUserModel): User =
        User(value.uuid, value.firstName, value.lastName, value.email, OffsetDateTime.now(ZoneId.of("UTC")), null)
}
