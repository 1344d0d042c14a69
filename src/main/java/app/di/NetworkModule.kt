/*
 * Koin module for the data layer: the DAOs pulled from LocalDatabase, the mappers, and the
 * repositories built from them. Each entry runs a definition lambda with the definition scope
 * (this) and its parameters (it), then casts the Any result to the type its consumers ask for. A
 * lambda that returns the wrong type therefore throws ClassCastException only when that type is
 * first resolved. DAOs and repositories are singles, created once on first request, while mappers
 * are factories, built again on every lookup.
 */
package app.di

import app.dao.ActivityDao
import app.dao.MoodDao
import app.dao.MoodWriteDao
import app.dao.ReminderDao
import app.dao.UserDao
import app.mapper.NewReminderToEntityMapper
import app.mapper.ActivityMapper
import app.mapper.AverageMoodMapper
import app.mapper.MoodDetailsMapper
import app.mapper.MoodToModelMapper
import app.mapper.ReminderMapper
import app.mapper.UserEntityMapper
import app.repository.ActivityRepository
import app.repository.MoodRepository
import app.repository.MoodsActivitiesResource
import app.repository.ReminderRepository
import app.repository.UserRepository
import dao.MoodActivityJoinDao
import mapper.NewActivityMapper
import mapper.NewMoodMapper
import mapper.NewUserToEntityMapper
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The DAOs, mappers and repositories, each under the type its users ask for.
 */
val NetworkModule = module {
    single { activityDao(this, it) as ActivityDao }
    single { moodDao(this, it) as MoodDao }
    single { reminderDao(this, it) as ReminderDao }
    // bind registers MoodWriteDao as a second type of this one instance, so MoodWriteDao lookups
    // receive the join DAO.
    single { moodActivityJoinDao(this, it) as MoodActivityJoinDao } bind MoodWriteDao::class
    single { userDao(this, it) as UserDao }
    factory { reminderMapper(this, it) as ReminderMapper }
    factory { activityMapper(this, it) as ActivityMapper }
    factory { averageMoodMapper(this, it) as AverageMoodMapper }
    factory { moodDetailsMapper(this, it) as MoodDetailsMapper }
    factory { moodToModelMapper(this, it) as MoodToModelMapper }
    factory { userEntityMapper(this, it) as UserEntityMapper }
    factory { newUserToEntityMapper(this, it) as NewUserToEntityMapper }
    factory { newReminderToEntityMapper(this, it) as NewReminderToEntityMapper }
    factory { newMoodMapper(this, it) as NewMoodMapper }
    factory { newActivityMapper(this, it) as NewActivityMapper }
    single { moodRepository(this, it) as MoodRepository }
    single { reminderRepository(this, it) as ReminderRepository }
    single { userRepository(this, it) as UserRepository }
    single { moodsActivitiesResource(this, it) as MoodsActivitiesResource }
    single { activityRepository(this, it) as ActivityRepository }
}
