// Stands in for firebase-crashlytics' SettingsJsonTransform (minified o5.d, buildFromJson = f; not in the build),
// which ViewModelFactory implements
package o5

import org.json.JSONObject

interface d {
    fun f(timeProvider: b0.b_2?, json: JSONObject): p5.e_2
}
