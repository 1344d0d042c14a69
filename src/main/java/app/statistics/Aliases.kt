// The use case AppModule and app/di register under this name
package app.statistics

typealias StatsUseCase = app.usecase.getmood.GetMoodUseCase
