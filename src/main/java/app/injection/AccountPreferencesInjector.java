/*
 * Fills the dependency fields of an AccountPreferencesFragment from providers held by an
 * AppComponent. A constructor fixes an integer index. inject casts its argument and passes it to
 * injectFragment, which passes it to injectFields, where the fragment's three fields are assigned
 * from the component's providers. All three methods switch on that same index, but every branch in
 * every switch does the same work, so the index chosen at construction never changes the result.
 * The component is final and used by every call, while the index is a public mutable field read on
 * each call.
 */
package app.injection;

import com.keylesspalace.tusky.components.preference.AccountPreferencesFragment;
import dagger.android.AndroidInjector;

public final class AccountPreferencesInjector implements AndroidInjector<Object> {
    /**
     * Read by all three switches. Any int is accepted, and values outside 0–8 go to the default
     * branch, which behaves exactly like the numbered cases.
     */
    public int index;
    /**
     * Source of the three providers. Injection reads it on each call, so one injector can fill
     * many fragments in turn.
     */
    public final AppComponent component;

    /**
     * Lets the caller set the index directly; the third argument is not stored. For example,
     * (component, 7, 0) gives index 7, the same as the AccountPreferencesSeventhTag overload.
     */
    public AccountPreferencesInjector(AppComponent appComponent, int index, int ignored) {
        this.index = index;
        this.component = appComponent;
    }

    /**
     * Index 0 when no selector argument is given.
     */
    public AccountPreferencesInjector(AppComponent appComponent) {
        this.index = 0;
        this.component = appComponent;
    }

    // Each overload fixes the index; its second argument only tells the overloads apart.
    public AccountPreferencesInjector(AppComponent appComponent, int ignored) {
        this.index = 1;
        this.component = appComponent;
    }

    /**
     * Overloads are chosen by the argument's static type, not its runtime type. A tag object held
     * in a variable typed Object therefore lands here with index 2, not at its own tag overload.
     */
    public AccountPreferencesInjector(AppComponent appComponent, Object ignored) {
        this.index = 2;
        this.component = appComponent;
    }

    /**
     * The ConfigRecord argument is not stored; it only selects index 3.
     */
    public AccountPreferencesInjector(AppComponent appComponent, app.config.ConfigRecord configRecord) {
        this.index = 3;
        this.component = appComponent;
    }

    public AccountPreferencesInjector(AppComponent appComponent, AccountPreferencesFourthTag tag) {
        this.index = 4;
        this.component = appComponent;
    }

    public AccountPreferencesInjector(AppComponent appComponent, AccountPreferencesFifthTag tag) {
        this.index = 5;
        this.component = appComponent;
    }

    public AccountPreferencesInjector(AppComponent appComponent, AccountPreferencesSixthTag tag) {
        this.index = 6;
        this.component = appComponent;
    }

    public AccountPreferencesInjector(AppComponent appComponent, AccountPreferencesSeventhTag tag) {
        this.index = 7;
        this.component = appComponent;
    }

    public AccountPreferencesInjector(AppComponent appComponent, AccountPreferencesEighthTag tag) {
        this.index = 8;
        this.component = appComponent;
    }

    public AccountPreferencesInjector(AppComponent appComponent, AccountPreferencesNinthTag tag) {
        this.index = 9;
        this.component = appComponent;
    }

    /**
     * The cast happens first, so an object that is not an AccountPreferencesFragment throws
     * ClassCastException and no field is written. A null argument passes the cast and throws
     * NullPointerException at the first field assignment in injectFields.
     */
    @Override
    public final void inject(Object object) {
        switch (this.index) {
            case 0:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 1:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 2:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 3:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 4:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 5:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 6:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 7:
                injectFragment((AccountPreferencesFragment) object);
                return;
            case 8:
                injectFragment((AccountPreferencesFragment) object);
                return;
            default:
                injectFragment((AccountPreferencesFragment) object);
                return;
        }
    }

    /**
     * Middle step between inject and injectFields. It is public, so a caller that already holds a
     * typed fragment can skip the cast done in inject.
     */
    public final void injectFragment(AccountPreferencesFragment fragment) {
        switch (this.index) {
            case 0:
                injectFields(fragment);
                return;
            case 1:
                injectFields(fragment);
                return;
            case 2:
                injectFields(fragment);
                return;
            case 3:
                injectFields(fragment);
                return;
            case 4:
                injectFields(fragment);
                return;
            case 5:
                injectFields(fragment);
                return;
            case 6:
                injectFields(fragment);
                return;
            case 7:
                injectFields(fragment);
                return;
            case 8:
                injectFields(fragment);
                return;
            default:
                injectFields(fragment);
                return;
        }
    }

    /**
     * Assigns activityDependency, sessionHandle and dependencyHandle in that order, calling get on
     * each provider once per call. If a provider throws, the fields set before it keep their new
     * values and the later ones are left as they were.
     */
    public final void injectFields(AccountPreferencesFragment fragment) {
        switch (this.index) {
            case 0:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 1:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 2:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 3:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 4:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 5:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 6:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 7:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            case 8:
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
            default:
                // Reached for index 9 and for any value outside 0–8, such as 42 or -1 set through
                // the three-argument constructor.
                fragment.activityDependency = (app.dependency.ActivityDependency) this.component.activityDependencyProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                fragment.dependencyHandle = (core.DependencyHandle) this.component.dependencyHandleProvider.get();
                return;
        }
    }
}
