/*
 * Shared base for the app-level tests. Each test boots the real launcher activity under
 * Robolectric, waits by polling the main looper, and checks outcomes with raw SQL against the
 * app's Room database taken from Koin.
 */
package pl.elrono.daily

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pl.elrono.daily.features.daily.NewDashboardActivity
import pl.elrono.daily.local.LocalDatabase

/** Starts the app as a person would (MoodApplication, then the launcher activity) and waits for its background work. */
abstract class AppTest {
    /** FileProvider caches its roots statically, while each Robolectric test has its own files dir. */
    @Before
    fun forgetFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache").run { isAccessible = true; (get(null) as MutableMap<*, *>).clear() }

    @After
    fun stopApp() {
        // The global Koin context must be stopped; otherwise the next test's application start
        // fails because Koin is already started.
        stopKoin()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds; the use cases work on Rx's io threads. */
    fun await(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            // The short sleep lets the io threads progress between runs of the main looper.
            Thread.sleep(10)
        }
    }

    fun startApp(intent: Intent? = null): NewDashboardActivity {
        val activity = Robolectric.buildActivity(NewDashboardActivity::class.java, intent).setup().get()
        // Activities exist only once startup has created the user and the default activities, so a
        // non-zero count marks startup as done.
        await("the user and the default activities") { count("SELECT COUNT(*) FROM activities") > 0 }
        return activity
    }

    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    fun count(sql: String, vararg args: Any?): Int =
        koin<LocalDatabase>().openHelper.readableDatabase.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    fun NewDashboardActivity.currentFragment(): Fragment {
        idle()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        // primaryNavigationFragment is the destination on screen; the idle above lets pending
        // navigation commit first.
        return host.childFragmentManager.primaryNavigationFragment!!
    }
}
