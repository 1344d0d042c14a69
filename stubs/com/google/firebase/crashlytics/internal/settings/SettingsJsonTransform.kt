// Stands in for com.google.firebase.crashlytics.internal.settings.SettingsJsonTransform (firebase-crashlytics, not served)
package com.google.firebase.crashlytics.internal.settings

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider
import org.json.JSONObject

interface SettingsJsonTransform {
    fun buildFromJson(currentTimeProvider: CurrentTimeProvider?, json: JSONObject): p5.e_2
}
