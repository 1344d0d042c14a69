// Other names of the fragments' base class
package fragments

typealias BaseFragment = fragments.BaseLayoutFragment
