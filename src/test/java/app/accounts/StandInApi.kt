package app.accounts

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.ApiResult
import session.SessionHandle
import standin.ServerStandIn

/** The app's API on the stand-in server. */
fun api(url: String): SessionHandle {
    return Retrofit.Builder().baseUrl(url).client(OkHttpClient()).addCallAdapterFactory(ApiResult.CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create()).build().create(SessionHandle::class.java)
}

/** Runs the main looper until the condition holds, as the screen would see it. */
fun <T> awaitValue(read: () -> T, until: (T) -> Boolean): T {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = read()
        if (until(value)) return value
        Thread.sleep(10)
    }
    fail("timed out, last value " + read())
    throw AssertionError()
}

/** Runs the main looper until the view model's coroutines have ended. */
fun settle(vm: ViewModel) {
    awaitValue({ vm.viewModelScope.coroutineContext[Job]!!.children.count() }) { it == 0 }
}

/** The stand-in server for each test, with the app's server setting pointed at it. */
class StandInServerRule : ExternalResource() {
    val server = ServerStandIn()

    override fun before() {
        System.setProperty("app.server.url", server.start())
    }

    override fun after() {
        System.clearProperty("app.server.url")
        server.stop()
    }
}
