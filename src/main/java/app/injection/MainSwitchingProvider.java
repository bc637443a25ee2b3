package app.injection;

/**
 * A host activity's fragment-factory provider under the name one of ActivityComponent's cases uses;
 * it is SwitchingProvider.
 */
public final class MainSwitchingProvider extends SwitchingProvider {
    public MainSwitchingProvider(ActivityComponent owner, int kind) {
        super(owner, kind);
    }
}
