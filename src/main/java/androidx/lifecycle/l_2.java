package androidx.lifecycle;

/** The saved-state support's statics (SavedStateHandleSupport). */
public final class l_2 {
    private l_2() {
    }

    /** The owner's view model of saved-state handles (w0_2), made by t0_2's initializer (tag 0). */
    public static w0_2 d(g1_2 owner) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) t0_2.X.apply(null);
            }
        };
        return new ViewModelProvider(owner, factory).get("androidx.lifecycle.internal.SavedStateHandlesVM", w0_2.class);
    }
}
