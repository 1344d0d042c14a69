package app.usecase.mood

import deletereminder.DeleteReminderParams

/** GetMoodsUseCase deletes a reminder: its params are DeleteReminderParams, pageSize the reminder id. */
typealias GetMoodsParams = DeleteReminderParams

val DeleteReminderParams.pageSize: Int get() = reminderId
