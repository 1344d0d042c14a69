package koin.registry

/**
 * Holds scope definitions and scope instances
 *
 */
class ScopeRegistry(val _koin: x.a_2) {

    var rootScopeDefinition: s8.b_2? = null

    // Associated definitions - Map<String, ScopeDefinition>
    val scopeDefinitions = HashMap<String, s8.b_2>()

    // Scope instances - Map<String, Scope>
    val scopes = HashMap<String, s8.a_2>()

    @JvmField
    var rootScope: s8.a_2? = null

    fun getRootScope(): s8.a_2 {
        // Throws IllegalStateException while rootScope is still null.
        return rootScope ?: error("No root scope")
    }

}
