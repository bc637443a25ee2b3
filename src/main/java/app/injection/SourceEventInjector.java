/*
 * Fills a SourceEvent's appDependency field from the app component's provider. inject(Object)
 * casts its argument and calls inject(SourceEvent), which calls injectFields, the only method that
 * writes anything. Each of the three methods switches on switchId, but every branch of every
 * switch runs the same statement. switchId therefore records which constructor built the injector
 * and does not change what gets injected. The constructors at the bottom all delegate to the
 * three-argument one, and each fixes a switchId from 0 to 9 by the static type of its second
 * argument.
 */
package app.injection;

import app.events.SourceEvent;
import dagger.android.AndroidInjector;

public final class SourceEventInjector implements AndroidInjector<Object> {
    /**
     * Read on each injection, so appDependencyProvider.get() is called every time inject runs, not
     * once at construction.
     */
    public final AppComponent component;
    /**
     * Public and mutable, but reassigning it changes nothing that gets injected, because all
     * branches match. Values outside 0 to 8 go to the default branch.
     */
    public int switchId;

    /**
     * marker is never read. The extra int only keeps this signature apart from the (component,
     * int) overload, which always sets switchId 1.
     */
    public SourceEventInjector(AppComponent component, int switchId, int marker) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override
    public final void inject(Object target) {
        // A target that isn't a SourceEvent throws ClassCastException here, before anything is
        // written.
        switch (switchId) {
            case 0:
                inject((SourceEvent) target);
                return;
            case 1:
                inject((SourceEvent) target);
                return;
            case 2:
                inject((SourceEvent) target);
                return;
            case 3:
                inject((SourceEvent) target);
                return;
            case 4:
                inject((SourceEvent) target);
                return;
            case 5:
                inject((SourceEvent) target);
                return;
            case 6:
                inject((SourceEvent) target);
                return;
            case 7:
                inject((SourceEvent) target);
                return;
            case 8:
                inject((SourceEvent) target);
                return;
            default:
                inject((SourceEvent) target);
                return;
        }
    }

    public final void inject(SourceEvent view) {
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

    public final void injectFields(SourceEvent view) {
        switch (switchId) {
            case 0:
                // The provider's result is cast to AppDependency, so a provider yielding another
                // type throws ClassCastException here. For a null view, Java still evaluates the
                // get() call before it throws NullPointerException on the field write.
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
    public SourceEventInjector(AppComponent component, NinthSourceEventInjectorKey marker) {
        // 9 matches no case label, so this injector always runs the default branches, which behave
        // like the others.
        this(component, 9, 0);
    }

    public SourceEventInjector(AppComponent component, int marker) {
        // The int is dropped: new SourceEventInjector(c, 5) still gets switchId 1, not 5.
        this(component, 1, 0);
    }

    public SourceEventInjector(AppComponent component, Object marker) {
        // A null argument needs an (Object) cast at the call site, as the factory does. Without it
        // the compiler finds the typed-marker overloads ambiguous.
        this(component, 2, 0);
    }

    public SourceEventInjector(AppComponent component, EnumNameHelper marker) {
        this(component, 3, 0);
    }

    public SourceEventInjector(AppComponent component, FourthSourceEventInjectorKey marker) {
        this(component, 4, 0);
    }

    public SourceEventInjector(AppComponent component, FifthSourceEventInjectorKey marker) {
        this(component, 5, 0);
    }

    public SourceEventInjector(AppComponent component, SixthSourceEventInjectorKey marker) {
        this(component, 6, 0);
    }

    public SourceEventInjector(AppComponent component, SeventhSourceEventInjectorKey marker) {
        this(component, 7, 0);
    }

    public SourceEventInjector(AppComponent component, EighthSourceEventInjectorKey marker) {
        this(component, 8, 0);
    }

    public SourceEventInjector(AppComponent component) {
        this(component, 0, 0);
    }
}
