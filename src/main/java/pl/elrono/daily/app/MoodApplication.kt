package pl.elrono.daily.app

import com.jakewharton.threetenabp.AndroidThreeTen
import android.app.Application
import app.di.StorageModule
import app.di.AppModule
import app.di3.NetworkModule
import n8.b_2
import n8.c_2
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.time.measureDuration
import org.koin.dsl.module

@OptIn(KoinInternalApi::class)
class MoodApplication: Application() {
  override fun onCreate() {
    super.onCreate()

    // Koin set-up: error-level logger, the Android context and the app's modules
    val appDeclaration: (h8.a_2) -> Unit = { koinApplication ->
      koinApplication.a.a = a8.a_2(b_2.ERROR)
      val application: MoodApplication = this@MoodApplication
      if ((koinApplication.a.a as c_2).d(b_2.INFO)) {
        (koinApplication.a.a as c_2).c("[init] declare Android Context")
      }
      val contextDeclaration: (o8.a_2) -> Unit =
          if (application is Application) z7.b_2(application) else z7.d(application)
      koinApplication.a.loadModules(listOf(module(false, false, contextDeclaration)), false)
      val modules: List<o8.a_2> = listOf(
        StorageModule,
        AppModule,
        NetworkModule,
      )
      if ((koinApplication.a.a as c_2).d(b_2.INFO)) {
        // At INFO level, the modules pass through h8.b_2, and the figures are logged as a
        // definition count and ms. Otherwise they go straight to x.a_2.l without the log line.
        val duration: Double = measureDuration { koinApplication.a.loadModules(modules, false) }
        val definitionCount: Int = koinApplication.a.scopeRegistry.scopeDefinitions.values.map { it.definitions.size }.sum()
        (koinApplication.a.a as c_2).c("loaded $definitionCount definitions - $duration ms")
      } else {
        koinApplication.a.loadModules(modules, false)
      }
    }

    // b0.b_2.u is checked and set under one lock. A second start, repeated or concurrent, throws
    // instead of replacing the first.
    synchronized(GlobalContext) {
      val koinApplication = h8.a_2.b()
      if (GlobalContext.getOrNull() != null) {
        throw l8.e_2("A Koin Application has already been started")
      }
      GlobalContext.startKoin(koinApplication)
      appDeclaration.invoke(koinApplication)
      koinApplication.a()
    }

    // Registers the bundled time-zone database only once
    AndroidThreeTen.init(this)
  }
}
