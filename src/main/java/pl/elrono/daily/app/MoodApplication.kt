package pl.elrono.daily.app

import android.app.Application
import app.di.AppModule
import app.di.StorageModule
import app.di3.NetworkModule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.logger.AndroidLogger
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.time.measureDuration
import org.koin.dsl.module

@OptIn(KoinInternalApi::class)
class MoodApplication: Application() {
  override fun onCreate() {
    super.onCreate()

    // Koin set-up: error-level logger, the Android context and the app's modules
    val appDeclaration: (KoinApplication) -> Unit = { koinApplication ->
      koinApplication.a.a = AndroidLogger(Level.ERROR)
      val application: MoodApplication = this@MoodApplication
      if ((koinApplication.a.a as Logger).d(Level.INFO)) {
        (koinApplication.a.a as Logger).c("[init] declare Android Context")
      }
      val contextDeclaration: (Module) -> Unit =
          if (application is Application) z7.b_2(application) else z7.d(application)
      koinApplication.a.loadModules(listOf(module(false, false, contextDeclaration)), false)
      val modules: List<Module> = listOf(
        StorageModule,
        AppModule,
        NetworkModule,
      )
      if ((koinApplication.a.a as Logger).d(Level.INFO)) {
        // At INFO level, the modules pass through h8.b_2, and the figures are logged as a
        // definition count and ms. Otherwise they go straight to Koin.l without the log line.
        val duration: Double = measureDuration { koinApplication.a.loadModules(modules, false) }
        val definitionCount: Int = koinApplication.a.scopeRegistry.scopeDefinitions.values.map { it.definitions.size }.sum()
        (koinApplication.a.a as Logger).c("loaded $definitionCount definitions - $duration ms")
      } else {
        koinApplication.a.loadModules(modules, false)
      }
    }

    // b0.b_2.u is checked and set under one lock. A second start, repeated or concurrent, throws
    // instead of replacing the first.
    synchronized(GlobalContext) {
      val koinApplication = KoinApplication.b()
      if (GlobalContext.getOrNull() != null) {
        throw KoinAppAlreadyStartedException("A Koin Application has already been started")
      }
      GlobalContext.startKoin(koinApplication)
      appDeclaration.invoke(koinApplication)
      koinApplication.a()
    }

    // Registers the bundled time-zone database only once
    AndroidThreeTen.init(this)
  }
}
