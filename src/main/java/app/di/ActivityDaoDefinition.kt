/*
 * Looks up the LocalDatabase in the given scope on every call and returns its activity DAO, typed
 * only as Any.
 */
package app.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.elrono.daily.local.LocalDatabase

typealias ActivityDaoDefinition = (Scope, DefinitionParameters) -> Any

/**
 * Returns activityDao() from whichever LocalDatabase the scope resolves; parameters are ignored.
 */
val activityDao: ActivityDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).activityDao()
}
