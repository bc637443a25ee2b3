/*
 * Fills five fields of an ActivityEvent from the shared AppComponent. inject(Object) casts its
 * argument to ActivityEvent and calls dispatch, dispatch calls injectDependencies, and
 * injectDependencies assigns the fields. Each step switches on kind, yet every branch in each
 * switch runs the same code, so the kind picked by the constructor does not change which fields
 * are set or where their values come from. The injector keeps no per-target state, so one instance
 * can serve any number of events.
 */
package app.injection;

import app.activity.ActivityEvent;
import app.config.ConfigRecord;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import dagger.android.AndroidInjector;
import session.SessionHandle;

public final class ActivityEventInjector implements AndroidInjector<Object>
{
    /**
     * Public and not final. Values outside 0 to 8, including the 9 set for
     * ActivityEventInjectorKindNine, go to the default branch.
     */
    public int kind;
    /**
     * The component supplies every provider and the handler factory used in injectDependencies; it
     * cannot be replaced after construction.
     */
    public final AppComponent component;

    /**
     * Receives the target after inject has cast it; a null receiver is passed on and throws
     * NullPointerException at the first field assignment in injectDependencies.
     */
    public final void dispatch(ActivityEvent receiver)
    {
        switch (kind)
        {
            case 0:
                injectDependencies(receiver);
                return;
            case 1:
                injectDependencies(receiver);
                return;
            case 2:
                injectDependencies(receiver);
                return;
            case 3:
                injectDependencies(receiver);
                return;
            case 4:
                injectDependencies(receiver);
                return;
            case 5:
                injectDependencies(receiver);
                return;
            case 6:
                injectDependencies(receiver);
                return;
            case 7:
                injectDependencies(receiver);
                return;
            case 8:
                injectDependencies(receiver);
                return;
            default:
                injectDependencies(receiver);
        }
    }

    @Override
    public final void inject(Object value)
    {
        // An argument that is not an ActivityEvent throws ClassCastException at the cast in any
        // branch, before any provider is called.
        switch (kind)
        {
            case 0:
                dispatch((ActivityEvent) value);
                return;
            case 1:
                dispatch((ActivityEvent) value);
                return;
            case 2:
                dispatch((ActivityEvent) value);
                return;
            case 3:
                dispatch((ActivityEvent) value);
                return;
            case 4:
                dispatch((ActivityEvent) value);
                return;
            case 5:
                dispatch((ActivityEvent) value);
                return;
            case 6:
                dispatch((ActivityEvent) value);
                return;
            case 7:
                dispatch((ActivityEvent) value);
                return;
            case 8:
                dispatch((ActivityEvent) value);
                return;
            default:
                dispatch((ActivityEvent) value);
        }
    }

    /**
     * The third argument is never read; only the stored kind and component matter. Every
     * kind-selecting constructor below forwards here with 0 as that argument.
     */
    public ActivityEventInjector(AppComponent component, int kind, int unused)
    {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Fields are assigned in a fixed order: sessionHandle, activityDependency, handler,
     * dependency, then dependencyHandle. If a provider or the cast of its result throws, the
     * fields before it are already set and those after it keep their earlier values.
     */
    public final void injectDependencies(ActivityEvent receiver)
    {
        switch (kind)
        {
            case 0:
                // Each provider result is cast to the field's type, so a provider that yields
                // another type throws ClassCastException at that assignment.
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                // handler does not come from a provider; the static AppComponent.createHandler is
                // called with this component anew on each injection.
                receiver.handler = AppComponent.createHandler(component);
                // activityDependencyProvider.get() is called a second time here, so dependency and
                // activityDependency hold the same object only when the provider returns the same
                // instance on both calls.
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 1:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 2:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 3:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 4:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 5:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 6:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 7:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            case 8:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
                return;
            // Unlike the numbered cases this branch has no return, but it is the last statement of
            // the method, so control leaves the same way.
            default:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                receiver.activityDependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.handler = AppComponent.createHandler(component);
                receiver.dependency = (ActivityDependency) component.activityDependencyProvider.get();
                receiver.dependencyHandle = (DependencyHandle) component.dependencyHandleProvider.get();
        }
    }

    /**
     * kind is not assigned, so it keeps Java's default of 0 and every switch takes case 0.
     */
    public ActivityEventInjector(AppComponent component)
    {
        this.component = component;
    }

    // The second parameter of the constructors below only selects the kind.
    public ActivityEventInjector(AppComponent component, ActivityEventInjectorKindNine tag)
    {
        this(component, 9, 0);
    }

    /**
     * Any int argument lands here, including the 0 in new ActivityEventInjector(component, 0), and
     * gives kind 1; the value is ignored.
     */
    public ActivityEventInjector(AppComponent component, int unused)
    {
        this(component, 1, 0);
    }

    /**
     * Any second argument whose static type has no more specific overload here, including a null
     * cast to such a type, reaches this constructor and gives kind 2.
     */
    public ActivityEventInjector(AppComponent component, Object unused)
    {
        this(component, 2, 0);
    }

    /**
     * A ConfigRecord argument, null or not, gives kind 3; it is not stored.
     */
    public ActivityEventInjector(AppComponent component, ConfigRecord tag)
    {
        this(component, 3, 0);
    }

    /**
     * Each tag type from here on maps to one fixed kind, 4 to 8 in order; the tag value itself is
     * never read.
     */
    public ActivityEventInjector(AppComponent component, ActivityEventInjectorKindFour tag)
    {
        this(component, 4, 0);
    }

    public ActivityEventInjector(AppComponent component, ActivityEventInjectorKindFive tag)
    {
        this(component, 5, 0);
    }

    public ActivityEventInjector(AppComponent component, ActivityEventInjectorKindSix tag)
    {
        this(component, 6, 0);
    }

    public ActivityEventInjector(AppComponent component, ActivityEventInjectorKindSeven tag)
    {
        this(component, 7, 0);
    }

    public ActivityEventInjector(AppComponent component, ActivityEventInjectorKindEight tag)
    {
        this(component, 8, 0);
    }
}
