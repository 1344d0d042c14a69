package app.mood

typealias MoodType = mood.MoodType
