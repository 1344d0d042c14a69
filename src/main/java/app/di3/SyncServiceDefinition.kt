package app.di3

import app.dao.ReminderDao
import app.mapper2.ReminderMapper
import mapper.Cache
import p8.ParametersHolder
import repository.ReminderRepositoryImpl
import s8.Scope

typealias SyncServiceDefinition = (Scope, ParametersHolder) -> Any

/**
 * ReminderDao, ReminderMapper and Cache are all resolved before the constructor runs; if the Cache
 * definition builds fresh instances, each repository gets its own cache.
 */
val list: SyncServiceDefinition = { scope, _ ->
    ReminderRepositoryImpl(
        scope.get<ReminderDao>(ReminderDao::class, null, null),
        scope.get<ReminderMapper>(ReminderMapper::class, null, null),
        scope.get<Cache>(Cache::class, null, null)
    )
}
