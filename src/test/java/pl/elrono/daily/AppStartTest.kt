/*
 * Robolectric tests of app start. A start shows the dashboard and leaves exactly one user row. A
 * repeat start adds no user and no activities. The new_entry extra routes straight to the creator.
 * Every Koin definition in the three modules can be instantiated.
 */
package pl.elrono.daily

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pl.elrono.daily.features.creator.MoodEntryCreator
import pl.elrono.daily.features.daily.NewDashboardActivity
import pl.elrono.daily.features.dashboard.Dashboard
import app.di.AppModule
import app.di.StorageModule
import app.di.NetworkModule
import org.koin.core.context.GlobalContext

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Test
    fun startCreatesTheUserAndDefaultActivitiesAndShowsTheDashboard() {
        val activity = startApp()
        assertEquals(R.id.dashboard, activity.navController.currentDestination?.id)
        assertTrue(activity.currentFragment() is Dashboard)
        assertEquals(1, count("SELECT COUNT(*) FROM users"))
    }

    @Test
    fun aSecondStartFindsTheSameUser() {
        startApp()
        val activities = count("SELECT COUNT(*) FROM activities")
        startApp()
        // The activity count must not grow on the second start, and the user count below must stay
        // at one.
        await("the second start") { count("SELECT COUNT(*) FROM activities") == activities }
        assertEquals(1, count("SELECT COUNT(*) FROM users"))
    }

    @Test
    fun newEntryShortcutOpensTheCreator() {
        // With new_entry set to true, the launcher activity opens the creator instead of the
        // dashboard.
        val intent = Intent(RuntimeEnvironment.getApplication(), NewDashboardActivity::class.java).putExtra("new_entry", true)
        val activity = startApp(intent)
        assertEquals(R.id.mood_entry_creator, activity.navController.currentDestination?.id)
        assertTrue(activity.currentFragment() is MoodEntryCreator)
    }

    @Test
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun everyDefinitionOfTheThreeModulesResolves() {
        startApp()
        val koin = GlobalContext.get()
        // definitions is internal to Koin, hence the suppression. Getting each primary type with
        // its qualifier builds the instance, so a missing dependency throws and fails the test.
        for (definition in listOf(StorageModule, AppModule, NetworkModule).flatMap { it.definitions }) {
            koin.get<Any>(definition.primaryType, definition.qualifier, null)
        }
    }
}
