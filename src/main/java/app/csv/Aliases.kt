// The use case AppModule and app/di register under this name
package app.csv

typealias ReadEntriesCsvUseCase = app.mood.csv.ReadEntriesCsvUseCase
