/*
 * Koin definition lambda that builds MoodsActivitiesResourceImpl from the write DAO and the
 * mappers for new moods and new activities, all resolved from the scope.
 */
package app.di

import app.dao.MoodWriteDao
import mapper.NewActivityMapper
import mapper.NewMoodMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.MoodsActivitiesResourceImpl

/**
 * In NetworkModule, MoodWriteDao resolves to the same join DAO instance that MoodRepositoryImpl
 * receives, because that DAO is a single.
 */
typealias MoodsActivitiesResourceDefinition = (Scope, DefinitionParameters) -> Any

/**
 * The three lookups run left to right before MoodsActivitiesResourceImpl is built; the DefinitionParameters is not
 * forwarded to any of them.
 */
val moodsActivitiesResource: MoodsActivitiesResourceDefinition = { scope, _ ->
    MoodsActivitiesResourceImpl(
        scope.get<MoodWriteDao>(MoodWriteDao::class, null, null),
        scope.get<NewMoodMapper>(NewMoodMapper::class, null, null),
        scope.get<NewActivityMapper>(NewActivityMapper::class, null, null)
    )
}
