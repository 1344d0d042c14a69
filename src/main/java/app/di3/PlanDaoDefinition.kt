package app.di3

import p8.ParametersHolder
import pl.elrono.daily.local.LocalDatabase
import s8.Scope

typealias PlanDaoDefinition = (Scope, ParametersHolder) -> Any

/**
 * LocalDatabase is looked up on each call, so this fails if the scope cannot provide one;
 * parameters are ignored.
 */
val dao: PlanDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).moodActivityJoinDao()
}
