package app.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import pl.elrono.daily.data.useCase.json.model.MoodsScheme

object MoodsSchemeAdapterFactory : Function2<Scope, DefinitionParameters, JsonAdapter<MoodsScheme>> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JsonAdapter<MoodsScheme> {
        // Resolves Moshi from scope instead of building one, so this adapter shares that instance's
        // registered adapters.
        return scope.get<Moshi>(Moshi::class, null, null).adapter(MoodsScheme::class.java)
    }
}
