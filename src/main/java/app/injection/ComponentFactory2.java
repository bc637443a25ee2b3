package app.injection;

/**
 * A host activity's fragment-factory provider under the name one of ActivityComponent's cases uses;
 * it is ProviderFactory.
 */
public final class ComponentFactory2 extends ProviderFactory {
    public ComponentFactory2(ActivityComponent owner, int kind) {
        super(owner, kind);
    }
}
