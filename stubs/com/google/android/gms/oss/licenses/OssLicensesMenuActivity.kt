// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served): lists the app's runtime libraries with the
// licence each one's POM declares, as the build wrote them into the assets (license-maven-plugin in pom.xml).
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        val text = TextView(this).apply {
            setPadding(48, 48, 48, 48)
            // Shows all lines as one scrolling text; the real activity lists the libraries, and
            // tapping one opens its licence.
            text = assets.open(LICENSES).reader().readLines().map { it.trim() }.filter { it.isNotEmpty() }.joinToString("\n\n")
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }

    companion object {
        /** One line a library: "(licence) name (group:artifact:version - url)". */
        private const val LICENSES = "third_party_licenses.txt"
    }
}
