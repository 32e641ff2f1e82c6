package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Failures here, including reflection errors from either branch, end up in result instead
        // of breaking object initialization.
        val result = Result.runCatching {
            val handler = createMainHandler(Looper.getMainLooper())
            handler.asCoroutineDispatcher()
        }
        val dispatcher = result.getOrNull() as? kotlinx.coroutines.android.HandlerDispatcher
    }

    /**
     * Tworzy Handler dla podanego Loopera w trybie async, jeśli jest dostępny.
     * Od API 28 używa Handler.createAsync(Looper).
     * Poniżej API 28 używa ukrytego konstruktora Handler(Looper, Callback, boolean).
     */
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+: Handler.createAsync(Looper)
            val m = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // Static method, so the receiver is null.
            return m.invoke(null, looper) as Handler
        } else {
            // poniżej API 28: konstruktor Handler(Looper, Callback, boolean)
            return try {
                val ctor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        java.lang.Boolean.TYPE,
                    )
                // Null callback and true for the async flag; only a missing constructor falls
                // back, other reflection errors propagate.
                ctor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                // brak takiego konstruktora: zwykły handler (sync)
                Handler(looper)
            }
        }
    }
}
