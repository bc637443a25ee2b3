/*
 * Sets the appDependency field of an ActionEvent from the appDependencyProvider of the shared
 * AppComponent. A call to inject(Object) casts the target to ActionEvent and passes it to
 * inject(ActionEvent), which passes it to injectFields, where the one assignment is made. Each of
 * these three methods switches on switchId, but every branch in each switch does the same thing,
 * so the variant chosen at construction does not change what is injected.
 */
package app.injection;

import app.config.ConfigRecord;
import app.viewbinding.ActionEvent;
import dagger.android.AndroidInjector;

/**
 * Instances keep no state besides component and switchId, and inject never changes either, so one
 * instance can inject any number of ActionEvent targets.
 */
public final class ActionEventInjector implements AndroidInjector<Object> {
    public final AppComponent component;
    /**
     * switchId is public and not final, so it can be changed after construction; values outside 0
     * to 8, such as the 9 from the NinthActionEventInjectorKey constructor, fall to the default
     * branch.
     */
    public int switchId;

    /**
     * The third argument is never read; having it is what separates this signature from the
     * two-argument (AppComponent, int) constructor, which always stores 1.
     */
    public ActionEventInjector(AppComponent component, int switchId, int marker) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override
    public final void inject(Object target) {
        // A target that is not an ActionEvent throws ClassCastException at the cast in every
        // branch; a null target passes the cast and then throws NullPointerException at the field
        // assignment in injectFields.
        switch (switchId) {
            case 0:
                inject((ActionEvent) target);
                return;
            case 1:
                inject((ActionEvent) target);
                return;
            case 2:
                inject((ActionEvent) target);
                return;
            case 3:
                inject((ActionEvent) target);
                return;
            case 4:
                inject((ActionEvent) target);
                return;
            case 5:
                inject((ActionEvent) target);
                return;
            case 6:
                inject((ActionEvent) target);
                return;
            case 7:
                inject((ActionEvent) target);
                return;
            case 8:
                inject((ActionEvent) target);
                return;
            default:
                inject((ActionEvent) target);
                return;
        }
    }

    public final void inject(ActionEvent view) {
        switch (switchId) {
            case 0:
                injectFields(view);
                return;
            case 1:
                injectFields(view);
                return;
            case 2:
                injectFields(view);
                return;
            case 3:
                injectFields(view);
                return;
            case 4:
                injectFields(view);
                return;
            case 5:
                injectFields(view);
                return;
            case 6:
                injectFields(view);
                return;
            case 7:
                injectFields(view);
                return;
            case 8:
                injectFields(view);
                return;
            default:
                injectFields(view);
                return;
        }
    }

    public final void injectFields(ActionEvent view) {
        switch (switchId) {
            case 0:
                // The provider's result is cast to AppDependency, so a provider that yields
                // another type throws ClassCastException here; get() is called again on every
                // injection, so whether repeated injections share one instance depends on the
                // provider.
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 1:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 2:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 3:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 4:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 5:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 6:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 7:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            case 8:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
            default:
                view.appDependency = (AppDependency) component.appDependencyProvider.get();
                return;
        }
    }

    // The second argument's type only selects the variant.
    public ActionEventInjector(AppComponent component, NinthActionEventInjectorKey marker) {
        this(component, 9, 0);
    }

    /**
     * Any int argument, including 0, lands here and gives switchId 1; the value itself is ignored.
     */
    public ActionEventInjector(AppComponent component, int marker) {
        this(component, 1, 0);
    }

    /**
     * Any marker whose static type has no more specific overload among these constructors,
     * including a null cast to such a type, resolves to this one and gives switchId 2.
     */
    public ActionEventInjector(AppComponent component, Object marker) {
        this(component, 2, 0);
    }

    public ActionEventInjector(AppComponent component, ConfigRecord marker) {
        this(component, 3, 0);
    }

    public ActionEventInjector(AppComponent component, FourthActionEventInjectorKey marker) {
        this(component, 4, 0);
    }

    public ActionEventInjector(AppComponent component, FifthActionEventInjectorKey marker) {
        this(component, 5, 0);
    }

    public ActionEventInjector(AppComponent component, SixthActionEventInjectorKey marker) {
        this(component, 6, 0);
    }

    public ActionEventInjector(AppComponent component, SeventhActionEventInjectorKey marker) {
        this(component, 7, 0);
    }

    public ActionEventInjector(AppComponent component, EighthActionEventInjectorKey marker) {
        this(component, 8, 0);
    }

    /**
     * With no marker argument, switchId is 0.
     */
    public ActionEventInjector(AppComponent component) {
        this(component, 0, 0);
    }
}
