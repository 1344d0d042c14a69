// The use case AppModule and app/di register under this name
package app.export

typealias ExportUseCase = app.usecase.deletemoods.DeleteMoodsUseCase
