/*
 * Provides nested name scopes whose values are resolved through a shared y2.h_2. The Koin
 * constructor stores a Koin instance, a scope and a parameter supplier instead, and the methods
 * below cast to the map layout made by the other constructor. Name lookups, existence checks and
 * assignments walk from a scope up through its parent chain. Writes land in the nearest scope that
 * already defines the name, and a scope's overrides map blocks local writes to its keys.
 */
package app.di

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

public class InstanceScope {

    val owner: Any?
    val resolver: Any?
    val values: Any?
    val overrides: Any?

    internal constructor(koin: Koin, scope: Scope, parameters: (() -> DefinitionParameters?)?) {
        this.owner = koin
        this.resolver = scope
        this.values = parameters
        // The supplier is invoked once, here, and a null supplier or a null result becomes an
        // empty DefinitionParameters.
        this.overrides = parameters?.invoke() ?: DefinitionParameters()
    }

    internal constructor(parent: InstanceScope?, resolver: y2.h_2?) {
        this.values = HashMap<String, j3.p_2>()
        this.overrides = HashMap<String, j3.p_2>()
        this.owner = parent
        this.resolver = resolver
    }

    public fun createChild(): InstanceScope {
        // The child starts with empty maps and shares this resolver, so it sees every parent name
        // until it sets its own.
        return InstanceScope(this, resolver as y2.h_2?)
    }

    public fun resolve(value: j3.p_2): j3.p_2 {
        return (resolver as y2.h_2).c(this, value)
    }

    // Resolves the entries in order and stops at the first one that yields a j3.h_2.
    public fun resolveAll(block: j3.f_2): j3.p_2 {
        // With no entries the result stays j3.p_2.a.
        var result: j3.p_2 = j3.p_2.a
        val it: Iterator<*> = block.s()
        while (it.hasNext()) {
            val index: Int = it.next() as Int
            result = (resolver as y2.h_2).c(this, block.q(index))
            if (result is j3.h_2)
                break
        }

        return result
    }

    public fun lookup(name: String): j3.p_2? {
        val local = values as MutableMap<String, j3.p_2>
        if (local.containsKey(name))
            return local[name]
        // Walks up the chain; for example, a name defined only in a grandparent is found after two
        // steps, and a name defined nowhere throws at the root.
        val parent = owner as InstanceScope? ?: throw IllegalArgumentException(name + " is not defined")
        return parent.lookup(name)
    }

    // Keys present in the overrides map are read-only and are never replaced.
    public fun setLocal(name: String, value: j3.p_2?) {
        if ((overrides as Map<String, j3.p_2>).containsKey(name))
            return

        val local = values as MutableMap<String, j3.p_2>
        // Removing the local entry lets later lookups fall through to the parent's value.
        if (value == null) {
            local.remove(name)
        }
        else
            local.put(name, value)
    }

    // Assigns in the enclosing scope that already defines the key, otherwise locally.
    public fun setValue(name: String, value: j3.p_2?) {
        // If the parent chain defines x and this scope does not, the write goes up and repeats
        // this check at each level; if no scope defines x, it is created here.
        if ((! (values as Map<String, j3.p_2>).containsKey(name)) && (owner as InstanceScope?)?.hasKey(name) == true)

            (owner as InstanceScope).setValue(name, value)

        else
            setLocal(name, value)
    }

    public fun hasKey(name: String): Boolean {
        // Only values are checked here, so a key held only in overrides counts as undefined.
        if ((values as Map<String, j3.p_2>).containsKey(name))
            return true
        else
            return (owner as InstanceScope?)?.hasKey(name)?:false
    }

}
