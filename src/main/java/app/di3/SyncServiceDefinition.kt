package app.di3

import app.dao.ReminderDao
import app.mapper2.ReminderMapper
import mapper.Cache
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.ReminderRepositoryImpl

typealias SyncServiceDefinition = (Scope, DefinitionParameters) -> Any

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
