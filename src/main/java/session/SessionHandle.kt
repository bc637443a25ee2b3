package session

import retrofit2.http.GET

/**
 * The server's REST API, created by Retrofit in the network module (app.network.GsonConfig).
 * Issue 6 adds its routes; the object graph's instance repository calls getInstance().
 */
interface SessionHandle {
    @GET("api/v1/instance")
    suspend fun getInstance(): Result<Any>
}
