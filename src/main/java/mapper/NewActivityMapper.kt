package mapper

import pl.elrono.daily.data.model.NewActivityModel
import pl.elrono.daily.local.entities.Activity

public class NewActivityMapper {
    /**
     * Copies every field one-to-one: uuid becomes the entity id, and both timestamps keep their
     * model values.
     */
    public fun toActivity(value: NewActivityModel): Activity = Activity(
        id = value.uuid,
        ordinal = value.ordinal,
        identifier = value.identifier,
        moodId = value.moodId,
        createdAt = value.createdAt,
        updatedAt = value.updatedAt
    )
}
