/*
 * Registers this app instance for push delivery. It builds a prime256v1 key pair with Bouncy
 * Castle and draws a 16-byte random nonce. It then sends the URL-safe Base64 public key, the nonce
 * and the caller's token to the server. On success the keys, nonce, server key and token are
 * stored on the account and the listener is notified. An error in the response unregisters the
 * push subscriptions, and the response is always returned unchanged.
 */
package app.device

import android.content.Context
import android.util.Base64
import dto.ServerKeyResponse
import java.security.KeyPairGenerator
import java.security.SecureRandom
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x9.ECNamedCurveTable
import org.bouncycastle.asn1.x9.X9ECParameters
import org.bouncycastle.crypto.ec.CustomNamedCurves
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey
import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec
import session.ApiResult

class DeviceRegistration(
    private val context: Context,
    private val request: db.AccountEntity,
    private val listener: app.dependency.ActivityDependency,
    private val api: session.SessionHandle,
    private val token: String
) {

    suspend operator fun invoke(): ApiResult<ServerKeyResponse> {
        // Resolve the prime256v1 curve parameters, trying each lookup in turn.
        var curve: X9ECParameters? = CustomNamedCurves.getByName("prime256v1")
        // Each later lookup runs only while curve is still null: custom curves by name, then by
        // OID, then the named-curve table by name, then by OID. An IllegalArgumentException from
        // building the OID is caught so the next step still runs.
        if (curve == null) {
            try {
                curve = CustomNamedCurves.getByOID(ASN1ObjectIdentifier("prime256v1"))
            } catch (e: IllegalArgumentException) {
                // Fall through to the next lookup.
            }
            if (curve == null) {
                curve = ECNamedCurveTable.getByName("prime256v1")
                if (curve == null) {
                    try {
                        curve = ECNamedCurveTable.getByOID(ASN1ObjectIdentifier("prime256v1"))
                    } catch (e: IllegalArgumentException) {
                        // No further lookup; the spec stays null.
                    }
                }
            }
        }
        // Copies the curve, generator g, order n, cofactor h and seed from the resolved
        // parameters; stays null when no lookup matched.
        val ecSpec = if (curve != null) {
            ECNamedCurveParameterSpec("prime256v1", curve.curve, curve.g, curve.n, curve.h, curve.seed)
        } else {
            null
        }

        // Generate a key pair for this app instance.
        val keyGen = KeyPairGenerator.getInstance("EC", "BC")
        keyGen.initialize(ecSpec)
        val keypair = keyGen.genKeyPair()

        // Base64 encode public and private key for this app instance.
        val publicKeyObject = keypair.public as BCECPublicKey
        val privateKeyObject = keypair.private as BCECPrivateKey
        // getEncoded(false) gives the uncompressed point: a 0x04 prefix then X and Y, which is 65
        // bytes for a 256-bit curve.
        val point = publicKeyObject.q
        val publicKey = Base64.encodeToString(
            point.getEncoded(false),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
        // BigInteger.toByteArray is two's-complement, so the scalar can be 33 bytes with a leading
        // zero, or shorter than 32 when its high bytes are zero.
        val privateKey = Base64.encodeToString(
            privateKeyObject.d.toByteArray(),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

        // Generate a random 16 byte nonce.
        val nonceBytes = ByteArray(16)
        SecureRandom.getInstance("SHA1PRNG").nextBytes(nonceBytes)
        // With padding and wrapping dropped, 16 bytes encode to 22 characters.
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
            body = PushSubscriptions.alerts(context, request)
        )

        // Runs before the success check and does not depend on it.
        if (response.error() != null) {
            PushSubscriptions.unregister(context, request)
        }

        // A failed call leaves the account's earlier keys untouched.
        if (response.isSuccess()) {
            // Store the new keys together with the server's key.
            request.publicKey = publicKey
            request.privateKey = privateKey
            request.nonce = nonce
            request.serverKey = response.value.serverKey
            request.registrationToken = token
            listener.onFinished(request)
        }

        return response
    }
}
