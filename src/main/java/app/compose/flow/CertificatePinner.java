package app.compose.flow;

/**
 * OkHttp's certificate pinner, as far as it is read here: its certificate chain cleaner, which
 * OkHttp keeps to itself.
 */
public final class CertificatePinner {
    public final CertificateChainCleaner certificateChainCleaner;

    public CertificatePinner(CertificateChainCleaner cleaner) {
        certificateChainCleaner = cleaner;
    }
}
