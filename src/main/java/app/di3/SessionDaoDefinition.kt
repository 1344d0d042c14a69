package app.di3

import p8.ParametersHolder
import pl.elrono.daily.local.LocalDatabase
import s8.Scope

typealias SessionDaoDefinition = (Scope, ParametersHolder) -> Any

/**
 * The DAO is tied to whichever LocalDatabase instance the scope returns on this call.
 */
val daios: SessionDaoDefinition = { scope, _ ->
    scope.get<LocalDatabase>(LocalDatabase::class, null, null).reminderDao()
}
