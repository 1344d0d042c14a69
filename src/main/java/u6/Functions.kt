// Minified names of RxJava 2's internal Functions and ObjectHelper, joined to the library
package u6

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.functions.ObjectHelper

object a_2 {
    @JvmField val c = Functions.EMPTY_ACTION
    @JvmField val d = Functions.emptyConsumer<Any?>()
}

object b_2 {
    @JvmStatic fun b(value: Int, paramName: String) = ObjectHelper.verifyPositive(value, paramName)
}
