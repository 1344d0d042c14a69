package app.di3

import app.dao.ActivityDao
import app.mapper2.ActivityMapper
import mapper.NewActivityMapper
import p8.ParametersHolder
import repository.ScheduleService
import s8.Scope

typealias ScheduleServiceDefinition = (Scope, ParametersHolder) -> Any

/**
 * ActivityDao, ActivityMapper and NewActivityMapper are fetched in that order; parameters passed
 * to this definition are dropped.
 */
val scheduleService: ScheduleServiceDefinition = { scope, _ ->
    ScheduleService(
        scope.get<ActivityDao>(ActivityDao::class, null, null),
        scope.get<ActivityMapper>(ActivityMapper::class, null, null),
        scope.get<NewActivityMapper>(NewActivityMapper::class, null, null)
    )
}
