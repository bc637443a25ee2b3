package session

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The outcome of a server call: the response's value, or the error, which is the HttpException of
 * a refused request or the IOException of a failed connection. A plain class: Retrofit's suspend
 * calls hand it back intact where kotlin.Result, an inline class, may arrive wrapped twice.
 */
class ApiResult<T>(private val body: T?, private val error: Throwable?) {
    /** The value of a successful call. */
    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = body as T

    fun isSuccess() = error == null

    fun error() = error

    inline fun onSuccess(action: (T) -> Unit): ApiResult<T> {
        if (isSuccess()) action(value)
        return this
    }

    inline fun onFailure(action: (Throwable) -> Unit): ApiResult<T> {
        error()?.let(action)
        return this
    }

    /** Lets the API's calls return ApiResult; the Retrofit builder adds it. */
    class CallAdapterFactory : CallAdapter.Factory() {
        override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(returnType) != Call::class.java) return null
            val result = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(result) != ApiResult::class.java) return null
            val body = getParameterUpperBound(0, result as ParameterizedType)
            return object : CallAdapter<Any, Call<ApiResult<Any>>> {
                override fun responseType() = body
                override fun adapt(call: Call<Any>): Call<ApiResult<Any>> = ResultCall(call)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class ResultCall(private val call: Call<Any>) : Call<ApiResult<Any>> by (call as Call<ApiResult<Any>>) {
        override fun enqueue(callback: Callback<ApiResult<Any>>) = call.enqueue(object : Callback<Any> {
            override fun onResponse(c: Call<Any>, response: Response<Any>) =
                callback.onResponse(this@ResultCall, Response.success(result(response)))

            override fun onFailure(c: Call<Any>, t: Throwable) =
                callback.onResponse(this@ResultCall, Response.success(ApiResult(null, t)))
        })

        override fun execute(): Response<ApiResult<Any>> = Response.success(
            try { result(call.execute()) } catch (e: IOException) { ApiResult(null, e) }
        )

        override fun clone(): Call<ApiResult<Any>> = ResultCall(call.clone())

        private fun result(response: Response<Any>): ApiResult<Any> =
            if (response.isSuccessful) ApiResult(response.body() ?: Unit, null) else ApiResult(null, HttpException(response))
    }
}
