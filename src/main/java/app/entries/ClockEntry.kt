package app.entries

typealias ClockEntry = clock.ClockEntry
