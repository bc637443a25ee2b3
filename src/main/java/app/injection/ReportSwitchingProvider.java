package app.injection;

/**
 * A host activity's fragment-factory provider under the name one of ActivityComponent's cases uses;
 * it is SwitchingProvider.
 */
public final class ReportSwitchingProvider extends SwitchingProvider {
    public ReportSwitchingProvider(ActivityComponent owner, int kind) {
        super(owner, kind);
    }
}
