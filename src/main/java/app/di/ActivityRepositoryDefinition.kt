/*
 * Assembles an ActivityRepositoryImpl from a DAO and two mappers found in the scope, so all three
 * types must be resolvable when this runs.
 */
package app.di

import app.dao.ActivityDao
import app.mapper.ActivityMapper
import mapper.NewActivityMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.ActivityRepositoryImpl

/**
 * The return type is Any, so whoever calls the definition must cast the result to reach the
 * repository.
 */
typealias ActivityRepositoryDefinition = (Scope, DefinitionParameters) -> Any

/**
 * ActivityDao, ActivityMapper and NewActivityMapper are fetched in that order; parameters passed
 * to this definition are dropped.
 */
val activityRepository: ActivityRepositoryDefinition = { scope, _ ->
    ActivityRepositoryImpl(
        scope.get<ActivityDao>(ActivityDao::class, null, null),
        scope.get<ActivityMapper>(ActivityMapper::class, null, null),
        scope.get<NewActivityMapper>(NewActivityMapper::class, null, null)
    )
}
