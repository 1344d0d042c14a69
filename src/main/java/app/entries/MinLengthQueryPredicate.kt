package app.entries

import s6.g_2

class MinLengthQueryPredicate(private val minLength: Int) : g_2<CharSequence> {
    override fun test(queryString: CharSequence): Boolean {
        // An empty query also passes: with minLength 3, "ab" fails, "" and "abc" pass.
        return queryString.length >= minLength || queryString.isEmpty()
    }
}
