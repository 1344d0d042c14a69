package app.setup

/** What seeds the default activities: the activity repository with its DAO. */
typealias UserSetup = repository.ScheduleService
