package app.http;

/** Something a consumer can end with one call, such as a subscription. */
public interface Cancelable {
    void cancel();
}
