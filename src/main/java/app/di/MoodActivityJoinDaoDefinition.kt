/*
 * Koin definition lambda that yields the mood–activity join DAO of the LocalDatabase found in the
 * scope.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.elrono.daily.local.LocalDatabase

/**
 * The result is typed as Any, so callers cast it to the DAO type.
 */
typealias MoodActivityJoinDaoDefinition = (Scope, DefinitionParameters) -> Any

/**
 * LocalDatabase is looked up on each call, so this fails if the scope cannot provide one;
 * parameters are ignored.
 */
val moodActivityJoinDao: MoodActivityJoinDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).moodActivityJoinDao()
}
