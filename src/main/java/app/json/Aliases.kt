// The use case AppModule and app/di register under this name
package app.json

typealias CreateMoodsJsonUseCase = app.mood.io.CreateMoodsJsonUseCase
