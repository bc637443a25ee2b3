package widget;

/** What an adapter observer (AdapterObserver, kind 2) tells of any change of the adapter's data. */
public interface ChangeNotifier {
    void notifyChanged();
}
