// The use case AppModule and app/di register under this name
package app.imports

typealias ImportUseCase = app.usecase.getactivities.GetActivitiesUseCase
