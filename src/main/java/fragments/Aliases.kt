// Other names of the fragments' and view models' base classes
package fragments

typealias BaseFragment = fragments.BaseLayoutFragment
typealias BaseMoodUseCases = androidx.lifecycle.ViewModel
