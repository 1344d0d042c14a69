package app.core

typealias Unit2 = kotlin.Unit
