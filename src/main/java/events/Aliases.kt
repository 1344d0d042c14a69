// Minified names of androidx.paging's types (package events), joined to the library
package events

typealias PagedItems<T> = androidx.paging.PagedList<T>
typealias a0_2<T, VH> = androidx.paging.PagedListAdapter<T, VH>
typealias x_2<T> = androidx.paging.PagedList<T>
