// The use case AppModule and app/di register under this name
package app.moodentry

typealias MoodUseCase = app.mood.MoodUseCase
