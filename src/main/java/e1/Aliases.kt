// Minified names of recyclerview-selection's types, joined to the library (stand-in in stubs/)
package e1

typealias k0_2<K> = androidx.recyclerview.selection.SelectionTracker<K>
typealias p_2<K> = androidx.recyclerview.selection.ItemDetailsLookup<K>
