package pl.elrono.daily.app

import app.collections.i_2
import android.app.Application
import app.di.StorageModule
import app.di.AppModule
import app.di3.NetworkModule
import n8.b_2
import n8.c_2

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
      x.a_2.l(koinApplication.a, listOf(d3.a_2.z(false, false, contextDeclaration, 3)), false, 2)
      val modules: List<o8.a_2> = listOf(
        StorageModule,
        AppModule,
        NetworkModule,
      )
      if ((koinApplication.a.a as c_2).d(b_2.INFO)) {
        // At INFO level, the modules pass through h8.b_2, and the figures are logged as a
        // definition count and ms. Otherwise they go straight to x.a_2.l without the log line.
        val duration: Double = r4.e_2.s(h8.b_2(koinApplication, modules))
        val definitionCount: Int = (koinApplication.a.b as r8.b_2).b.values.map { it.c.size }.sum()
        (koinApplication.a.a as c_2).c("loaded $definitionCount definitions - $duration ms")
      } else {
        x.a_2.l(koinApplication.a, modules, false, 2)
      }
    }

    // b0.b_2.u is checked and set under one lock. A second start, repeated or concurrent, throws
    // instead of replacing the first.
    synchronized(b0.b_2.t) {
      val koinApplication = h8.a_2.b()
      if (b0.b_2.u != null) {
        throw l8.e_2("A Koin Application has already been started")
      }
      b0.b_2.u = koinApplication.a
      appDeclaration.invoke(koinApplication)
      koinApplication.a()
    }

    // Registers the bundled time-zone database only once
    if (!k6.a_2.a.getAndSet(true)) {
      val zoneRulesInitializer = k6.b_2(this, "org/threeten/bp/TZDB.dat")
      // Throws if i_2.a is already true. compareAndSet stores the initializer only when i_2.b is
      // still null, and throws otherwise.
      if (i_2.a.get()) {
        throw IllegalStateException("Already initialized")
      }
      if (!i_2.b.compareAndSet(null, zoneRulesInitializer)) {
        throw IllegalStateException("Initializer was already set, possibly with a default during initialization")
      }
    }
  }
}
