package widget;

/** What an adapter observer (AdapterObserver, kind 2) tells of any change of the adapter's data (issue 11). */
public interface ChangeNotifier {
    void notifyChanged();
}
