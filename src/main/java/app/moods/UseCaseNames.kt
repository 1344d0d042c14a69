// The use case AppModule and app/di register under this name
package app.moods

typealias SyncUseCase = GetMoodsBetweenUseCase
typealias TagUseCase = moodentries.PagedMoodEntriesUseCase
