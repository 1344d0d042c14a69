/*
 * Invoked with a Koin module, registers the supplied context as one shared singleton definition.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind

class ApplicationModule(private val context: Context) : (Module) -> Unit {
    override fun invoke(module: Module) {
        val contextBean: BeanDefinition<Context> = module.single { context }
        // The same instance is also returned when Application is requested.
        contextBean bind Application::class
    }
}
