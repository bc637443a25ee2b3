package app.injection;

/**
 * A host activity's fragment-factory provider under the name one of ActivityComponent's cases uses;
 * it is ProviderFactory.
 */
public final class ListsSwitchingProvider extends ProviderFactory {
    public ListsSwitchingProvider(ActivityComponent owner, int kind) {
        super(owner, kind);
    }
}
