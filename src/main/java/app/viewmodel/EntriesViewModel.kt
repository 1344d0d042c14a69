// The use case AppModule and app/di register under this name (its builder's shape: a use case on EntryRepository)
package app.viewmodel

typealias EntriesViewModel = app.usecase.createactivities.CreateActivitiesUseCase
