package cb;

/** OkHttp's certificate pinner, as far as it is read here: b its certificate chain cleaner. */
public final class m_2 {
    public final d9.d_2 b;

    public m_2(d9.d_2 cleaner) {
        b = cleaner;
    }
}
