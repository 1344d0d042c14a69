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
import app.repository.EntryRepository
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
 * The DAOs, mappers and repositories of app/di3, each under the type its users ask for.
 */
val NetworkModule = module {
    single { daos(this, it) as ActivityDao }
    single { daois(this, it) as MoodDao }
    single { daios(this, it) as ReminderDao }
    single { dao(this, it) as MoodActivityJoinDao } bind MoodWriteDao::class
    single { daoi(this, it) as UserDao }
    factory { calendar(this, it) as ReminderMapper }
    factory { spot(this, it) as ActivityMapper }
    factory { mode(this, it) as AverageMoodMapper }
    factory { validation(this, it) as MoodDetailsMapper }
    factory { details(this, it) as MoodToModelMapper }
    factory { state(this, it) as UserEntityMapper }
    factory { modelMapper(this, it) as NewUserToEntityMapper }
    factory { mapper(this, it) as NewReminderToEntityMapper }
    factory { returnMapper(this, it) as NewMoodMapper }
    factory { mapperModel(this, it) as NewActivityMapper }
    single { moodRepositoryImpl(this, it) as MoodRepository }
    single { list(this, it) as ReminderRepository }
    single { controller(this, it) as UserRepository }
    single { (app.di.get)(this, it) as MoodsActivitiesResource }
    single { scheduleService(this, it) as EntryRepository }
}
