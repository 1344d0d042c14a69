package fragments

/** The screens' base under the name profile/actions uses. */
typealias BaseFragment = BaseLayoutFragment
