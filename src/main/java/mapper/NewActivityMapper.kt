/*
 * Converts a NewActivityModel into an Activity entity by copying its uuid, ordinal, identifier,
 * user id and both timestamps unchanged.
 */
package mapper

import pl.elrono.daily.data.model.NewActivityModel
import pl.elrono.daily.local.entities.Activity

public class NewActivityMapper {
    public fun toActivity(value: NewActivityModel): Activity = Activity(
        uuid = value.uuid,
        ordinal = value.ordinal,
        identifier = value.identifier,
        userId = value.userId,
        createdAt = value.createdAt,
        updatedAt = value.updatedAt
    )
}
