/*
 * Refreshes an account's server key, sending the current push alert subscriptions as the body. On
 * success only the server key field is replaced and the account goes to the listener. The response
 * is returned in every case.
 */
package app.device

import android.content.Context
import dto.ServerKeyResponse
import session.ApiResult

class ServerKeyUpload(
    private val context: Context,
    private val request: db.AccountEntity,
    private val listener: app.dependency.ActivityDependency,
    private val api: session.SessionHandle
) {
    suspend operator fun invoke(): ApiResult<ServerKeyResponse> {
        val response = api.refreshServerKey(
            bearer = "Bearer " + request.accessToken,
            requestID = request.apiKey,
            body = PushSubscriptions.alerts(context, request)
        )

        if (response.isSuccess()) {
            request.serverKey = response.value.serverKey
            listener.onFinished(request)
        }

        return response
    }
}
