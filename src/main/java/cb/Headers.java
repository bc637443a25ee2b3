package cb;

/** HTTP headers: x holds names and values side by side. */
public final class Headers {
    public final String[] x;

    public Headers(String... namesAndValues) {
        this.x = namesAndValues;
    }

    // The name of header i.
    public String b(int i) {
        return this.x[i * 2];
    }

    // The value of header i.
    public String d(int i) {
        return this.x[i * 2 + 1];
    }
}
