// The post-execution thread's lookup: the scheduler and name stand beside the scope's get
package app.di

import app.collections.IterationUtils
import io.reactivex.Scheduler
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The lookup uses clazz converted to its KClass, with the given qualifier and parameters. The
 * receiver, scheduler and name take no part in it, and a missing definition makes get throw.
 */
fun IterationUtils.resolveKoinInstance(scheduler: Scheduler, name: String, clazz: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?): Any =
    scope.get(clazz.kotlin, qualifier, parameters)
