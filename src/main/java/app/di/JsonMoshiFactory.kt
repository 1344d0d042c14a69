/*
 * Builds a new Moshi on each call with OffsetDateTimeAdapter and UuidAdapter registered, ignoring
 * scope and parameters.
 */
package app.di

import com.squareup.moshi.Moshi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.elrono.daily.data.useCase.json.adapter.OffsetDateTimeAdapter
import pl.elrono.daily.data.useCase.json.adapter.UuidAdapter

object JsonMoshiFactory : Function2<Scope, DefinitionParameters, Moshi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Moshi {
        val moshi = Moshi.Builder()
        // Moshi consults adapters added to the builder before its built-in ones.
        moshi.add(OffsetDateTimeAdapter())
        moshi.add(UuidAdapter())
        return moshi.build()
    }
}
