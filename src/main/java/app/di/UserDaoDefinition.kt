package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.elrono.daily.local.LocalDatabase

/**
 * This alias has the same function type as every other alias here, so the compiler does not tell
 * these definitions apart.
 */
typealias UserDaoDefinition = (Scope, DefinitionParameters) -> Any

// Resolves the database from the scope and hands out one of its DAOs.
val userDao: UserDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).userDao()
}
