package app.di

import com.squareup.moshi.Moshi
import pl.elrono.daily.data.useCase.json.adapter.OffsetDateTimeAdapter
import pl.elrono.daily.data.useCase.json.adapter.UuidAdapter

object JsonMoshiFactory : Function2<s8.a_2, p8.a_2, l6.c0_2> {
    override fun invoke(scope: s8.a_2, parameters: p8.a_2): l6.c0_2 {
        // Both adapters must be added to this builder before the instance is built.
        val moshi = Moshi.Builder()
        moshi.a(OffsetDateTimeAdapter())
        moshi.a(UuidAdapter())
        // Adapters added to the builder afterwards would not reach this instance.
        return moshi.build()
    }
}
