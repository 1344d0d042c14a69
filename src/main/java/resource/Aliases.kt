package resource

typealias MoodsActivitiesResource = app.repository.MoodsActivitiesResource
