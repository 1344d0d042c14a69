package mapper

typealias Cache = app.mapper.NewReminderToEntityMapper
