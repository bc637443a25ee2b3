package ge;

/** Something a consumer can end with one call, such as a subscription. */
public interface a_2 {
    void e();
}
