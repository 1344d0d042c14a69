/*
 * Koin definition lambda that assembles MoodRepositoryImpl from the mood DAO, the write DAO and
 * three mappers, all looked up in the scope.
 */
package app.di

import app.dao.MoodDao
import app.dao.MoodWriteDao
import app.mapper.AverageMoodMapper
import app.mapper.MoodDetailsMapper
import app.mapper.MoodToModelMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import repository.MoodRepositoryImpl

/**
 * In NetworkModule, MoodWriteDao is bound to the join DAO single, and the mappers are factories,
 * built new for this repository.
 */
typealias MoodRepositoryDefinition = (Scope, DefinitionParameters) -> Any

/**
 * Five dependencies are resolved in argument order to match MoodRepositoryImpl's constructor, and
 * any failed lookup stops before the constructor runs.
 */
val moodRepository: MoodRepositoryDefinition = { scope, _ ->
    MoodRepositoryImpl(
        scope.get<MoodDao>(MoodDao::class, null, null),
        scope.get<MoodWriteDao>(MoodWriteDao::class, null, null),
        scope.get<MoodDetailsMapper>(MoodDetailsMapper::class, null, null),
        scope.get<MoodToModelMapper>(MoodToModelMapper::class, null, null),
        scope.get<AverageMoodMapper>(AverageMoodMapper::class, null, null)
    )
}
