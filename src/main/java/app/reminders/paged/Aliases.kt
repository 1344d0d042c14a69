// The reminders' use case under the name ReminderListViewModel uses (registered in AppModule)
package app.reminders.paged

typealias GetPagedRemindersUseCase = app.domain.mood.MoodsStreamUseCase
