package app.compose.flow

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * OkHttp's certificate chain cleaner, with the host first; unlike OkHttp's own clean, Java callers
 * need not catch its SSLPeerUnverifiedException.
 */
class CertificateChainCleaner(trustManager: X509TrustManager) {
    private val cleaner = CertificateChainCleaner.get(trustManager)

    /**
     * The chain from the server's certificate to a root that the trust manager trusts; a chain
     * that reaches none throws SSLPeerUnverifiedException.
     */
    fun clean(host: String, chain: List<Certificate>): List<Certificate> = cleaner.clean(chain, host)
}
