package app.device

class CredentialReset(
    private val request: d7.Account,
    private val listener: d7.ActivityDependency,
    private val api: j7.SessionHandle
) {

    suspend operator fun invoke(): t2.ApiResult<cb.EventSourceL> {
        val response = api.resetDevice(
            bearer = "Bearer " + request.accessToken,
            requestId = request.apiKey
        )

        // Only on success are all five fields blanked and the listener told; on failure the
        // account is left untouched.
        if (response.isSuccess()) {
            // Clear the stored token and keys.
            request.registrationToken = ""
            request.serverKey = ""
            request.nonce = ""
            request.privateKey = ""
            request.publicKey = ""
            listener.onFinished(request)
        }

        return response
    }
}
