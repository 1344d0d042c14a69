package pl.elrono.daily.data.model

import java.util.UUID
import v8.k_2

data class NewActivityModel(
    val uuid: UUID,
    val userId: Int,
    val identifier: String,
    val ordinal: Int,
    val createdAt: k_2?,
    val updatedAt: k_2?
)
