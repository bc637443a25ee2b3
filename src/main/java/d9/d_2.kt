package d9

import java.security.cert.Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/** OkHttp's certificate chain cleaner, whose clean R8 named n (host first). */
class d_2(trustManager: X509TrustManager) {
    private val cleaner = CertificateChainCleaner.get(trustManager)

    /**
     * The chain from the server's certificate to a root that the trust manager trusts; a chain
     * that reaches none throws SSLPeerUnverifiedException.
     */
    fun n(host: String, chain: List<Certificate>): List<Certificate> = cleaner.clean(chain, host)
}
