package app.dao

/** The write half of the mood DAO under the name the repositories use. */
typealias MoodWriteDao = MoodRepository
