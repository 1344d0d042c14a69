package app.di3

import p8.ParametersHolder
import pl.elrono.daily.local.LocalDatabase
import s8.Scope

typealias ReminderDaoDefinition = (Scope, ParametersHolder) -> Any

/**
 * Returns moodDao() of the scope's LocalDatabase; the ParametersHolder is never read.
 */
val daois: ReminderDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).moodDao()
}
