/*
 * Koin definition lambda that builds ReminderRepositoryImpl from the reminder DAO and two mappers
 * resolved from the scope.
 */
package app.di

import app.dao.ReminderDao
import app.mapper.NewReminderToEntityMapper
import app.mapper.ReminderMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.ReminderRepositoryImpl

/**
 * NetworkModule registers the result as a single, so the DAO and the mappers are looked up only
 * once, when ReminderRepository is first requested.
 */
typealias ReminderRepositoryDefinition = (Scope, DefinitionParameters) -> Any

/**
 * ReminderDao, ReminderMapper and NewReminderToEntityMapper are all resolved before the constructor runs; if the NewReminderToEntityMapper
 * definition builds fresh instances, each repository gets its own cache.
 */
val reminderRepository: ReminderRepositoryDefinition = { scope, _ ->
    ReminderRepositoryImpl(
        scope.get<ReminderDao>(ReminderDao::class, null, null),
        scope.get<ReminderMapper>(ReminderMapper::class, null, null),
        scope.get<NewReminderToEntityMapper>(NewReminderToEntityMapper::class, null, null)
    )
}
