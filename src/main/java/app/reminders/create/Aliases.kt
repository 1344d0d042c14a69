// The reminders' use case under the name ReminderListViewModel uses (registered in AppModule)
package app.reminders.create

typealias CreateEmptyReminderUseCase = app.mood.MoodUseCase
