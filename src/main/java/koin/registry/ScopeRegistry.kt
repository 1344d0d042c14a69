package koin.registry

import org.koin.core.Koin
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeDefinition

/**
 * Holds scope definitions and scope instances
 *
 */
class ScopeRegistry(val _koin: Koin) {

    var rootScopeDefinition: ScopeDefinition? = null

    // Associated definitions - Map<String, ScopeDefinition>
    val scopeDefinitions = HashMap<String, ScopeDefinition>()

    // Scope instances - Map<String, Scope>
    val scopes = HashMap<String, Scope>()

    @JvmField
    var rootScope: Scope? = null

    fun getRootScope(): Scope {
        // Throws IllegalStateException while rootScope is still null.
        return rootScope ?: error("No root scope")
    }

}
