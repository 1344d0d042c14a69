package app.di

import app.mapper.AverageMoodMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Factory definition: every call builds a fresh instance.
typealias AverageMoodMapperDefinition = (Scope, DefinitionParameters) -> Any
/**
 * Both arguments are ignored, so the instance never depends on the scope or on any passed
 * parameters.
 */
val averageMoodMapper: AverageMoodMapperDefinition = { _, _ -> AverageMoodMapper() }
