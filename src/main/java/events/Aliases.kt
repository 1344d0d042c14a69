// Minified names of paging's types, joined to paging-runtime 2.1.2
package events

typealias a0_2<T, VH> = androidx.paging.PagedListAdapter<T, VH>
typealias x_2<T> = androidx.paging.PagedList<T>
