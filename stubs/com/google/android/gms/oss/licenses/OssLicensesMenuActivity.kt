// Stand-in for play-services-oss-licenses' OssLicensesMenuActivity (not served): lists the app's open-source libraries.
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
            text = LIBRARIES.joinToString("\n\n") { "$it\nApache License, Version 2.0" }
        }
        setContentView(ScrollView(this).apply { addView(text) })
    }

    companion object {
        private val LIBRARIES = listOf(
            "AndroidX", "Material Components for Android", "Kotlin", "Koin", "Moshi", "RxJava", "RxKotlin",
            "RxAndroid", "RxBinding", "ThreeTen Android Backport", "ThreeTen backport"
        )
    }
}
