package app.chart

typealias MoodItem = clock.ClockEntry
