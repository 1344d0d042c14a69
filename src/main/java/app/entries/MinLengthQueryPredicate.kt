/*
 * Passes queries at least minLength long, and also empty ones, so a cleared query still passes.
 */
package app.entries

import io.reactivex.functions.Predicate

class MinLengthQueryPredicate(private val minLength: Int) : Predicate<CharSequence> {
    override fun test(queryString: CharSequence): Boolean {
        return queryString.length >= minLength || queryString.isEmpty()
    }
}
