package app.di3

import app.mapper2.AverageMoodMapper
import p8.ParametersHolder
import s8.Scope

// Factory definition: every call builds a fresh instance.
typealias ConfigDefinition = (Scope, ParametersHolder) -> Any
/**
 * Both arguments are ignored, so the instance never depends on the scope or on any passed
 * parameters.
 */
val mode: ConfigDefinition = { _, _ -> AverageMoodMapper() }
