// Minified names of Koin members that getScope calls, joined to the library (rename only)
package app.util2

import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry

internal fun AndroidScopeComponent.a() = scope
internal fun KoinScopeComponent.a() = scope
internal fun KoinComponent.b() = getKoin()
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal val Koin.b: ScopeRegistry get() = scopeRegistry
internal fun ScopeRegistry.a() = rootScope
