package tabs;

/** A Java callback as a Kotlin function (kind 1): each value it is called with goes to the callback. */
public final class CallbackLambda implements functions.Mapper {
    public final int kind;
    public final function.Callback callback;

    public CallbackLambda(int kind, function.Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object apply(Object value) {
        callback.call(value);
        return core.VoidResult.INSTANCE;
    }
}
