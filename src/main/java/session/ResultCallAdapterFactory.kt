package session

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets the API's suspend calls return NetworkResult: a refused request fails with its
 * HttpException (whose error body ViewModelUtils.getErrorMessage reads), a failed connection with the
 * IOException.
 */
class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java) return null
        val result = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(result) != NetworkResult::class.java) return null
        val body = getParameterUpperBound(0, result as ParameterizedType)
        return object : CallAdapter<Any, Call<NetworkResult<Any>>> {
            override fun responseType() = body
            override fun adapt(call: Call<Any>): Call<NetworkResult<Any>> = ResultCall(call)
        }
    }
}

private class ResultCall(private val call: Call<Any>) : Call<NetworkResult<Any>> {
    override fun enqueue(callback: Callback<NetworkResult<Any>>) = call.enqueue(object : Callback<Any> {
        override fun onResponse(c: Call<Any>, response: Response<Any>) =
            callback.onResponse(this@ResultCall, Response.success(toResult(response)))

        override fun onFailure(c: Call<Any>, t: Throwable) =
            callback.onResponse(this@ResultCall, Response.success(NetworkResult(null, t)))
    })

    override fun execute(): Response<NetworkResult<Any>> = Response.success(
        try { toResult(call.execute()) } catch (e: IOException) { NetworkResult(null, e) }
    )

    private fun toResult(response: Response<Any>): NetworkResult<Any> =
        if (response.isSuccessful) NetworkResult(response.body() ?: Unit, null)
        else NetworkResult(null, HttpException(response))

    override fun isExecuted() = call.isExecuted
    override fun cancel() = call.cancel()
    override fun isCanceled() = call.isCanceled
    override fun clone(): Call<NetworkResult<Any>> = ResultCall(call.clone())
    override fun request(): Request = call.request()
    override fun timeout(): Timeout = call.timeout()
}
