package preferences

typealias UserPreferencesHelper = app.preferences.UserPreferencesHelper
