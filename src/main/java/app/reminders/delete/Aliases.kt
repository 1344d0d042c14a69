// The reminders' use case under the name ReminderListViewModel uses (registered in AppModule)
package app.reminders.delete

typealias DeleteReminderUseCase = app.usecase.mood.GetMoodsUseCase
