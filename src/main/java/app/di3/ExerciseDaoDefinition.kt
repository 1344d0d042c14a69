package app.di3

import p8.ParametersHolder
import pl.elrono.daily.local.LocalDatabase
import s8.Scope

/**
 * This alias has the same function type as every other alias here, so the compiler does not tell
 * these definitions apart.
 */
typealias ExerciseDaoDefinition = (Scope, ParametersHolder) -> Any

// Resolves the database from the scope and hands out one of its DAOs.
val daoi: ExerciseDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).userDao()
}
