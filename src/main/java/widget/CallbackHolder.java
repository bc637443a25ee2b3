package widget;

/** A widget's callback, held as a Kotlin function. */
public class CallbackHolder {
    public functions.Mapper callback;
}
