// The use case AppModule and app/di register under this name
package app.calendar

typealias CalendarUseCase = app.usecase.getactivities.GetActivitiesUseCase
