/*
 * Creates Handlers whose messages are asynchronous. On class initialization it builds one for the
 * main Looper and wraps it as a coroutine dispatcher, discarding the result and any exception.
 */
package app.main

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {
    const val ZERO = 0
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread dispatcher; failures are swallowed.
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // API 28 and up reach the public Handler.createAsync through reflection, and an exception
        // thrown there is not caught in this method.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod(
                "createAsync", Looper::class.java
            )
            return method.invoke(null, looper) as Handler
        }

        val ctor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            // Without the hidden constructor, the handler is an ordinary synchronous one.
            return Handler(looper)
        }
        return ctor.newInstance(looper, null, true)
    }
}
