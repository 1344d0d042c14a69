// Minified names of androidx.paging's types (package events), joined to the library
package events

typealias PagedItems<T> = androidx.paging.PagedList<T>
