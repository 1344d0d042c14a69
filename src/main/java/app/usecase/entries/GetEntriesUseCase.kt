// The repository EntriesViewModelFactory resolves under this name
package app.usecase.entries

typealias GetEntriesUseCase = app.repository.EntryRepository
