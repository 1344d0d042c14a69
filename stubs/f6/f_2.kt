// Stands in for firebase's LibraryVersionComponent (minified f6.f_2) and its VersionExtractor (a_2, extract = d)
package f6

class f_2 {
    fun interface a_2<T> {
        fun d(context: T): String
    }
}
