/*
 * Koin module holding the platform-facing singletons (the Room database, the PostExecutionThread
 * implementation, UserPreferencesHelper, WorkManager and ReminderWorkScheduler) plus the screens'
 * view models and list adapters. Constructor arguments are filled with get(), which picks each
 * definition by the parameter's type, so every such type must be registered in a module loaded
 * alongside this one. androidContext() throws unless the Koin application was started with an
 * Android context.
 */
package app.di

import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import app.creator.MoodEntryActivitiesAdapter
import app.creator.MoodEntryViewModel
import app.dashboard.DashboardViewModel
import app.entries.FiltersViewModel
import app.entries.MoodEntriesAdapter
import app.executor.PostExecutionThread
import app.preferences.UserPreferencesHelper
import app.reminder.ui.ReminderListViewModel
import app.reminders.ReminderWorkScheduler
import app.scheduler.SchedulerProviderImpl
import app.user.UserViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import pl.elrono.daily.local.LocalDatabase
import profile.actions.MoodsImportExportUseCases

/**
 * What no other module builds: the database, the threads, the preferences, WorkManager
 * and each screen's view model and adapter.
 */
val StorageModule = module {
    // Every DAO in NetworkModule is taken from this one database instance.
    single { Room.databaseBuilder(androidContext(), LocalDatabase::class.java, "daily.db").build() }
    single<PostExecutionThread> { SchedulerProviderImpl() }
    single { UserPreferencesHelper(androidContext()) }
    single {
        // The build merges no library manifest, so WorkManager's own initializer may not have run.
        try {
            WorkManager.getInstance(androidContext())
        } catch (e: IllegalStateException) {
            // getInstance throws IllegalStateException when WorkManager was never initialized, so
            // this path initializes it with a default Configuration and then fetches it again.
            WorkManager.initialize(androidContext(), Configuration.Builder().build())
            WorkManager.getInstance(androidContext())
        }
    }
    single { ReminderWorkScheduler(get()) }
    viewModel { UserViewModel(get(), get()) }
    viewModel { DashboardViewModel(get(), get()) }
    viewModel { MoodEntryViewModel(get(), get(), get(), get()) }
    viewModel(named("Entries")) { FiltersViewModel(get(), get()) }
    viewModel { MoodsImportExportUseCases(get(), get(), get(), get(), get()) }
    viewModel { ReminderListViewModel(get(), get(), get(), get(), get()) }
    factory { MoodEntriesAdapter() }
    factory { MoodEntryActivitiesAdapter() }
}
