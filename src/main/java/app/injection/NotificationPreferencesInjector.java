/*
 * Injects a NotificationPreferencesFragment by setting its activityDependency field from the
 * owning AppComponent's activityDependencyProvider. The AndroidInjector entry point inject(Object)
 * casts its argument and passes it to inject(NotificationPreferencesFragment), which calls
 * injectFields to make the assignment. A kind number from 0 to 9 is stored at construction. Every
 * switch on it runs the same statement in each branch, so the kind does not change what gets
 * injected. The provider is looked up only at injection time, so a null provider field on owner
 * makes inject throw NullPointerException.
 */
package app.injection;

import com.keylesspalace.tusky.components.preference.NotificationPreferencesFragment;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjector;
import tags.VariantTag;

public final class NotificationPreferencesInjector implements AndroidInjector<Object> {
    /**
     * Read on every injection rather than at construction, so the provider it holds is only needed
     * once a fragment is actually injected.
     */
    public final AppComponent owner;
    /**
     * Public and not final, and every switch reads it at call time. All branches match, so any
     * int, including values outside 0 to 9 that fall to default, injects the same way.
     */
    public int kind;

    /**
     * Only this constructor stores its arguments. The trailing int exists only to keep this
     * signature apart from the (owner, int) overload, which ignores its int and always passes kind
     * 1. For example, new NotificationPreferencesInjector(owner, 5) yields kind 1, not 5.
     */
    public NotificationPreferencesInjector(AppComponent owner, int kind, int unused) {
        this.kind = kind;
        this.owner = owner;
    }

    // The following constructors differ only in their last parameter, which selects the kind.
    public NotificationPreferencesInjector(AppComponent owner) {
        this(owner, 0, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, int variant) {
        this(owner, 1, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, Object variant) {
        this(owner, 2, 0);
    }

    /**
     * Tag arguments are never read; only their static type at the call site picks the constructor
     * and so the kind.
     */
    public NotificationPreferencesInjector(AppComponent owner, VariantTag tag) {
        this(owner, 3, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, PreferenceTagFour tag) {
        this(owner, 4, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, PreferenceTagFive tag) {
        this(owner, 5, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, PreferenceTagSix tag) {
        this(owner, 6, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, PreferenceTagSeven tag) {
        this(owner, 7, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, PreferenceTagEight tag) {
        this(owner, 8, 0);
    }

    public NotificationPreferencesInjector(AppComponent owner, PreferenceTagNine tag) {
        this(owner, 9, 0);
    }

    /**
     * Called from inject(Object) and also callable directly. A null fragment reaches injectFields
     * and throws NullPointerException on the field write.
     */
    public void inject(NotificationPreferencesFragment notificationPreferencesFragment) {
        switch (kind) {
            case 0:
                injectFields(notificationPreferencesFragment);
                return;
            case 1:
                injectFields(notificationPreferencesFragment);
                return;
            case 2:
                injectFields(notificationPreferencesFragment);
                return;
            case 3:
                injectFields(notificationPreferencesFragment);
                return;
            case 4:
                injectFields(notificationPreferencesFragment);
                return;
            case 5:
                injectFields(notificationPreferencesFragment);
                return;
            case 6:
                injectFields(notificationPreferencesFragment);
                return;
            case 7:
                injectFields(notificationPreferencesFragment);
                return;
            case 8:
                injectFields(notificationPreferencesFragment);
                return;
            default:
                injectFields(notificationPreferencesFragment);
                return;
        }
    }

    @Override
    public void inject(Object obj) {
        switch (kind) {
            case 0:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 1:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 2:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 3:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 4:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 5:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 6:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 7:
                inject((NotificationPreferencesFragment) obj);
                return;
            case 8:
                inject((NotificationPreferencesFragment) obj);
                return;
            default:
                inject((NotificationPreferencesFragment) obj);
                return;
        }
    }

    /**
     * Calls owner.activityDependencyProvider.get() once per injection and casts the result to
     * ActivityDependency. Whether repeated injections share one instance depends on that provider.
     * A value of another type throws ClassCastException here.
     */
    public void injectFields(NotificationPreferencesFragment notificationPreferencesFragment) {
        switch (kind) {
            case 0:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 1:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 2:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 3:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 4:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 5:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 6:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 7:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            case 8:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
            default:
                notificationPreferencesFragment.activityDependency = (ActivityDependency) owner.activityDependencyProvider.get();
                return;
        }
    }
}
