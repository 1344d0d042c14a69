package app.base

typealias BaseFragment = fragments.BaseLayoutFragment
