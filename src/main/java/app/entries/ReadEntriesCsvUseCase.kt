// The use case AppModule and app/di register under this name
package app.entries

typealias ReadEntriesCsvUseCase = app.mood.csv.ReadEntriesCsvUseCase
