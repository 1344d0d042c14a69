package app.di3

import app.dao.MoodRepository
import mapper.NewActivityMapper
import mapper.NewMoodMapper
import p8.ParametersHolder
import repository.ProgressService
import s8.Scope

typealias ProgressServiceDefinition = (Scope, ParametersHolder) -> Any

/**
 * The three lookups run left to right before ProgressService is built; the ParametersHolder is not
 * forwarded to any of them.
 */
val get: ProgressServiceDefinition = { scope, _ ->
    ProgressService(
        scope.get<MoodRepository>(MoodRepository::class, null, null),
        scope.get<NewMoodMapper>(NewMoodMapper::class, null, null),
        scope.get<NewActivityMapper>(NewActivityMapper::class, null, null)
    )
}
