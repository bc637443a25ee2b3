package adapter;

/** AutoDispose's subscribe proxy: a subscription made through it ends with its scope. */
public interface AdapterHandle {
    io.reactivex.rxjava3.disposables.Disposable subscribe(functions.ValueConsumer consumer);
}
