// Other names of merged functions
package app.functions

/** g2.c_2 under another name: its merged function [id], bound to [arg]. */
@Suppress("UNCHECKED_CAST")
fun ArgMappingFunction(arg: Any?, id: Int) = g2.c_2(arg, id) as io.reactivex.functions.Function<Any?, Any?>
