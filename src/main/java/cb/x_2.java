package cb;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;

/** A TLS handshake (OkHttp's Handshake), whose peer certificates R8 named a(). */
public final class x_2 {
    private final Handshake handshake;

    public x_2(Handshake handshake) {
        this.handshake = handshake;
    }

    public List<Certificate> a() {
        return handshake.peerCertificates();
    }
}
