/*
 * Creates Android Handlers, with asynchronous message posting on request, and tries once at class
 * load to build a main-thread dispatcher on such a handler.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

class HandlerFactory {

	companion object {

		@Volatile

		private var choreographer: Choreographer? = null

		init {

			// Built eagerly on the main looper; failures are swallowed and the instance is not kept.
			val mainDispatcher: HandlerBackedDispatcher? = runCatching {

				HandlerDispatcher(createHandler(Looper.getMainLooper(), true), null, false)

			}.getOrNull()

		}

		@JvmStatic
		fun createHandler(looper: Looper, async: Boolean): Handler {

			if (!async) return Handler(looper)

			// From API 28 the static createAsync factory is called by reflection. Older releases
			// use the three-argument constructor with async set to true, or fall back to a plain
			// synchronous Handler if that constructor is absent.
			if (Build.VERSION.SDK_INT >= 28) {

				val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)

				return method.invoke(null, looper) as Handler

			}

			val ctor: Constructor<Handler> = try {

				Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)

			} catch (e: NoSuchMethodException) {

				return Handler(looper)
			}

			return ctor.newInstance(looper, null, true)

		}
	}

}
