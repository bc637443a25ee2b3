package app.injection;

/**
 * A host activity's fragment-factory provider under the name one of ActivityComponent's cases uses;
 * it is SwitchingProvider.
 */
public final class PreferencesSwitchingProvider extends SwitchingProvider {
    public PreferencesSwitchingProvider(ActivityComponent owner, int kind) {
        super(owner, kind);
    }
}
