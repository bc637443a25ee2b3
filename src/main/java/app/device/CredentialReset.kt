/*
 * Asks the server to reset this device and returns its response as is; only on success are the
 * stored token, server key, nonce and key pair blanked and the account handed to the listener.
 */
package app.device

class CredentialReset(
    private val request: db.AccountEntity,
    private val listener: app.dependency.ActivityDependency,
    private val api: session.SessionHandle
) {

    suspend operator fun invoke(): session.ApiResult<Unit> {
        val response = api.resetDevice(
            bearer = "Bearer " + request.accessToken,
            requestId = request.apiKey
        )

        if (response.isSuccess()) {
            // Clear the stored token and keys.
            request.registrationToken = ""
            request.serverKey = ""
            request.nonce = ""
            request.privateKey = ""
            request.publicKey = ""
            // The listener gets the account only after all five fields are blanked.
            listener.onFinished(request)
        }

        return response
    }
}
