/*
 * Resolves LocalDatabase from the given Koin scope and returns its reminder DAO.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.elrono.daily.local.LocalDatabase

typealias ReminderDaoDefinition = (Scope, DefinitionParameters) -> Any

/**
 * Definition parameters are ignored, and the DAO is returned typed as Any.
 */
val reminderDao: ReminderDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).reminderDao()
}
