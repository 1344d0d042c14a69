package repository

typealias MoodRepository = app.repository.MoodRepository
typealias MoodsRepository = app.repository.ReminderRepository
typealias UserRepository = app.repository.UserRepository
