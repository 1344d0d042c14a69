package app.repositories

typealias ReminderRepository = repository.ReminderRepositoryImpl
