package fragments

typealias BaseMoodUseCases = androidx.lifecycle.ViewModel
