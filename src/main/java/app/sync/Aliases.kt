// The use case AppModule and app/di register under this name
package app.sync

typealias SyncUseCase = app.moods.MoodsUseCases
typealias TagUseCase = moodentries.PagedMoodEntriesUseCase
