/*
 * Koin definition lambda that takes the LocalDatabase from the scope and returns its mood DAO.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.elrono.daily.local.LocalDatabase

/**
 * The result is typed as Any, and NetworkModule casts it to MoodDao.
 */
typealias MoodDaoDefinition = (Scope, DefinitionParameters) -> Any

/**
 * Returns moodDao() of the scope's LocalDatabase; the DefinitionParameters is never read.
 */
val moodDao: MoodDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).moodDao()
}
