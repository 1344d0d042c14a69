package app.repository

typealias MoodsRepository = ReminderRepository
