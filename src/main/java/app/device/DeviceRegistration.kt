package app.device

import android.content.Context
import android.util.Base64
import f7.ServerKeyResponse
import java.security.KeyPairGenerator
import java.security.SecureRandom
import sb.r_2

class DeviceRegistration(
    private val context: Context,
    private val request: d7.Account,
    private val listener: d7.ActivityDependency,
    private val api: j7.SessionHandle,
    private val token: String
) {

    suspend operator fun invoke(): t2.ApiResult<ServerKeyResponse> {
        // Resolve the prime256v1 curve parameters, trying each lookup in turn.
        var curve: gc.e_2? = jc.b_2.e("prime256v1")
        // Each lookup runs only if the previous one left the curve null; an
        // IllegalArgumentException from a lookup is swallowed so the next one still gets a turn.
        if (curve == null) {
            try {
                curve = (jc.b_2.c.get(r_2("prime256v1")) as gc.f_2?)?.b()
            } catch (e: IllegalArgumentException) {
                // Fall through to the next lookup.
            }
            if (curve == null) {
                curve = l8.g_2.F("prime256v1")
                if (curve == null) {
                    try {
                        curve = l8.g_2.G(r_2("prime256v1"))
                    } catch (e: IllegalArgumentException) {
                        // No further lookup; the spec stays null.
                    }
                }
            }
        }
        // When every lookup fails, the spec stays null and is passed to initialize as is.
        val ecSpec = if (curve != null) {
            xc.b_2("prime256v1", curve.y, curve.g(), curve.Y, curve.Z, curve.i())
        } else {
            null
        }

        // Generate a key pair for this app instance.
        val keyGen = KeyPairGenerator.getInstance("EC", "BC")
        keyGen.initialize(ecSpec)
        val keypair = keyGen.genKeyPair()

        // Base64 encode public and private key for this app instance.
        val publicKeyObject = keypair.public as qc.b_2
        val privateKeyObject = keypair.private as qc.a_2
        val point = publicKeyObject.y.X
        // URL_SAFE, NO_PADDING and NO_WRAP give text with '-' and '_', no '=' and no line breaks.
        val publicKey = Base64.encodeToString(
            (if (publicKeyObject.X == null) point.n().c() else point).h(false),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
        val privateKey = Base64.encodeToString(
            privateKeyObject.y.toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

        // Generate a random 16 byte nonce.
        val nonceBytes = ByteArray(16)
        SecureRandom.getInstance("SHA1PRNG").nextBytes(nonceBytes)
        // Sixteen bytes are 128 bits, which is 22 unpadded Base64 characters.
        val nonce = Base64.encodeToString(
            nonceBytes,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

        // Send the public key, token and nonce value to the server.
        val response = api.registerDevice(
            bearer = "Bearer " + request.accessToken,
            xapikey = request.apiKey,
            token = token,
            clientKey = publicKey,
            nonce = nonce,
            body = com.bumptech.glide.e_2.a(context, request)
        )

        // This runs whenever the response has an error, separate from the success branch below.
        if (response.error() != null) {
            com.bumptech.glide.e_2.G(context, request)
        }

        // On failure the new key pair is dropped, the account keeps its old values and the
        // listener is not called.
        if (response.isSuccess()) {
            // Store the new keys together with the server's key.
            request.publicKey = publicKey
            request.privateKey = privateKey
            request.nonce = nonce
            request.serverKey = response.value.serverKey
            // The stored token is the same one sent to the server with this key.
            request.registrationToken = token
            listener.onFinished(request)
        }

        return response
    }
}
