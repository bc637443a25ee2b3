/*
 * Creates an asynchronous Handler on the main looper once, wrapped in HandlerWrapper, when the
 * object is first used.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainHandler {

    /**
     * runCatching stops a failing reflective call from breaking object initialization; handler is
     * then null.
     */
    private val handler = runCatching {
        HandlerWrapper(createHandler(Looper.getMainLooper()))
    }.getOrNull()

    // Builds an asynchronous Handler, via reflection where the public API is missing.
    fun createHandler(looper: Looper): Handler{
        // This lookup is reflective as well, and any failure in it propagates rather than falling
        // back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            try {
                val constructor: Constructor<Handler> =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
                // The third argument true marks the Handler asynchronous; only a missing
                // constructor falls through to the plain, synchronous Handler below.
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
            }
        }
        return Handler(looper)
    }

    @Volatile
    private var choreographer: Choreographer? = null
}
