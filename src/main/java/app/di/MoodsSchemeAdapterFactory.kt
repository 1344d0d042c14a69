package app.di

import l6.c0_2
import pl.elrono.daily.data.useCase.json.model.MoodsScheme

object MoodsSchemeAdapterFactory : Function2<s8.a_2, p8.a_2, l6.q_2<MoodsScheme>> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): l6.q_2<MoodsScheme> {
        // Resolves c0_2 from scope instead of building one, so this adapter shares that instance's
        // registered adapters.
        return scope.a<c0_2>(c0_2::class, null, null).a(MoodsScheme::class.java)
    }
}
