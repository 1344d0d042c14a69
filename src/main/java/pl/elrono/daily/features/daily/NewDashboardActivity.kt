/*
 * Hosts the dashboard navigation graph and starts getting or creating the user when it is created.
 * A true new_entry extra on the launch intent or on a new intent opens the creator screen.
 */
package pl.elrono.daily.features.daily

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.mapper.EventHandler
import app.user.UiState
import app.user.UserViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.getViewModel
import pl.elrono.daily.R
import users.NewUserParams

class NewDashboardActivity : AppCompatActivity() {

    lateinit var navController: NavController

    private val viewModelLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel(null, UserViewModel::class, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_daily)
        viewModelLazy.value.init()

        // This must be set before handleIntent runs below, because the navigate call there reads
        // this lateinit property.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

        // The launch intent is handled only on a fresh start, so recreation does not open the
        // creator again.
        handleIntent(if (savedInstanceState == null) intent else null)
    }

    /**
     * Sets the state to Loading, then gets or creates the user and passes it to createActivities.
     * The result or error goes to the view model's handlers, and the subscription is kept in its
     * disposables.
     */
    private fun UserViewModel.init() {
        state.setValue(UiState.Loading)
        disposables.plusAssign(
            createOrGetUserUseCase.executeSingle(NewUserParams())
                .flatMap { user -> createActivities(user) }
                .subscribeBy(
                    onSuccess = { event ->
                        onCreateOrGetUserUseCaseSuccess(event)
                    },
                    onError = { error ->
                        onError(error)
                    }
                )
        )
    }

    fun handleIntent(intent: Intent?) {
        if (intent?.getBooleanExtra("new_entry", false) == true) {
            navController.navigate(R.id.action_dashboard_to_creator, null, null)
        }
    }

    override fun onNewIntent(intent: Intent) {
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onSupportNavigateUp() = navController.navigateUp()

}
