package app.reactions

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import session.ResultCallAdapterFactory
import session.SessionHandle
import standin.ServerStandIn

/** The app's API on the started stand-in server, logged in as its account. */
fun standInApi(server: ServerStandIn): SessionHandle {
    val url = server.start()
    val client = OkHttpClient.Builder().addInterceptor {
        it.proceed(it.request().newBuilder().header("Authorization", "Bearer " + server.state.token).build())
    }.build()
    return Retrofit.Builder().baseUrl(url).client(client).addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create()).build().create(SessionHandle::class.java)
}

/** Runs the main looper until the view model's coroutines have ended and what they posted is delivered. */
fun settle(vm: ViewModel) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (vm.viewModelScope.coroutineContext[Job]!!.children.none()) return shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    fail("the view model's coroutines did not end")
}
