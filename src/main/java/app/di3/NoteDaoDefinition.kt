package app.di3

import p8.ParametersHolder
import pl.elrono.daily.local.LocalDatabase
import s8.Scope

typealias NoteDaoDefinition = (Scope, ParametersHolder) -> Any

/**
 * Returns activityDao() from whichever LocalDatabase the scope resolves; parameters are ignored.
 */
val daos: NoteDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).activityDao()
}
