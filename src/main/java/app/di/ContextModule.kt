/*
 * Invoked with a Koin module, registers the supplied context as a singleton resolved by Context
 * type.
 */
package app.di

import android.content.Context
import org.koin.core.module.Module

class ContextModule(private val context: Context) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { context }
    }
}
