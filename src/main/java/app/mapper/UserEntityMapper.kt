/*
 * Copies a User entity into a UserModel by position, rowId first, so the argument order must
 * follow UserModel's constructor.
 */
package app.mapper

import pl.elrono.daily.data.model.UserModel
import pl.elrono.daily.local.entities.User

/**
 * Transforms User to UserModel
 */
class UserEntityMapper {
    fun toUserModel(value: User): UserModel = UserModel(
        value.rowId, value.uuid, value.firstName, value.lastName, value.email, value.createdAt, value.updatedAt
    )
}

