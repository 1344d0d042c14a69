package pl.elrono.daily.app

import android.app.Application
import app.di.AppModule
import app.di.StorageModule
import app.di.NetworkModule
import app.di.ApplicationModule
import app.di.ContextModule
import com.jakewharton.threetenabp.AndroidThreeTen
import org.koin.android.logger.AndroidLogger
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.core.time.measureDuration
import org.koin.dsl.module

@OptIn(KoinInternalApi::class)
class MoodApplication: Application() {
  override fun onCreate() {
    super.onCreate()

    // Koin set-up: error-level logger, the Android context and the app's modules
    val appDeclaration: (KoinApplication) -> Unit = { koinApplication ->
      koinApplication.koin.setupLogger(AndroidLogger(Level.ERROR))
      val application: MoodApplication = this@MoodApplication
      if (koinApplication.koin.logger.isAt(Level.INFO)) {
        koinApplication.koin.logger.info("[init] declare Android Context")
      }
      val contextDeclaration: (Module) -> Unit =
          if (application is Application) ApplicationModule(application) else ContextModule(application)
      koinApplication.koin.loadModules(listOf(module(false, false, contextDeclaration)), false)
      val modules: List<Module> = listOf(
        StorageModule,
        AppModule,
        NetworkModule,
      )
      if (koinApplication.koin.logger.isAt(Level.INFO)) {
        // At INFO level, loading the modules is timed and logged with the definition count and ms.
        // Otherwise they are loaded without the log line.
        val duration: Double = measureDuration { koinApplication.koin.loadModules(modules, false) }
        val definitionCount: Int = koinApplication.koin.scopeRegistry.scopeDefinitions.values.map { it.definitions.size }.sum()
        koinApplication.koin.logger.info("loaded $definitionCount definitions - $duration ms")
      } else {
        koinApplication.koin.loadModules(modules, false)
      }
    }

    // GlobalContext's Koin is checked and set under one lock. A second start, repeated or concurrent, throws
    // instead of replacing the first.
    synchronized(GlobalContext) {
      val koinApplication = KoinApplication.init()
      if (GlobalContext.getOrNull() != null) {
        throw KoinAppAlreadyStartedException("A Koin Application has already been started")
      }
      GlobalContext.startKoin(koinApplication)
      appDeclaration.invoke(koinApplication)
      koinApplication.createEagerInstances()
    }

    // Registers the bundled time-zone database only once
    AndroidThreeTen.init(this)
  }
}
