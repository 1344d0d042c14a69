// Koin's and Moshi's members under the minified names this package uses (renames only)
package app.di

import app.collections.IterationUtils
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

fun IterationUtils.resolveKoinInstance(scheduler: Scheduler, name: String, clazz: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: ParametersDefinition?): Any =
    scope.get(clazz.kotlin, qualifier, parameters)
