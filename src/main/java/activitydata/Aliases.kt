package activitydata

typealias AllActivitiesUseCase = app.usecase.getactivities.GetActivitiesUseCase
