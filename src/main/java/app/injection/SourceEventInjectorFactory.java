/*
 * Hands out SourceEventInjectors. create(Object) casts its argument to SourceEvent and calls
 * create(SourceEvent), which null-checks the event and returns a new injector bound to the app
 * component. kind is fixed by whichever constructor ran, and it picks the injector constructor
 * overload. The event itself is never passed on, and the activity component given to every
 * constructor is not stored.
 */
package app.injection;

import app.source.SourceEvent;
import dagger.android.AndroidInjector;

/**
 * Builds a SourceEventInjector for each SourceEvent. kind only decides which SourceEventInjector constructor
 * overload is called.
 */
public final class SourceEventInjectorFactory implements AndroidInjector.Factory<Object>
{
    /**
     * Public and non-final. create reads it on every call, so after a reassignment the next
     * injector follows the new value.
     */
    public int kind;
    public final AppComponent component;

    @Override
    public final AndroidInjector<Object> create(Object origin)
    {
        // Every branch casts and delegates the same way, so kind matters only in the second
        // create. An origin that isn't a SourceEvent throws ClassCastException.
        switch (kind)
        {
            case 0:
                return create((SourceEvent) origin);
            case 1:
                return create((SourceEvent) origin);
            case 2:
                return create((SourceEvent) origin);
            case 3:
                return create((SourceEvent) origin);
            case 4:
                return create((SourceEvent) origin);
            case 5:
                return create((SourceEvent) origin);
            case 6:
                return create((SourceEvent) origin);
            case 7:
                return create((SourceEvent) origin);
            case 8:
                return create((SourceEvent) origin);
            default:
                return create((SourceEvent) origin);
        }
    }

    public final SourceEventInjector create(SourceEvent source)
    {
        switch (kind)
        {
            case 0:
                // getClass() serves only as a null check: a null source throws
                // NullPointerException before any injector is built. The result is discarded.
                source.getClass();
                return new SourceEventInjector(component);
            case 1:
                source.getClass();
                // The literal 0 selects the (component, int) injector overload, which ignores it
                // and sets switchId 1.
                return new SourceEventInjector(component, 0);
            case 2:
                source.getClass();
                // The (Object) cast makes the null resolve to the Object overload, giving switchId
                // 2. An uncast null would be ambiguous among the typed overloads.
                return new SourceEventInjector(component, (Object) null);
            case 3:
                source.getClass();
                return new SourceEventInjector(component, (KindThreeMarker) null);
            case 4:
                source.getClass();
                return new SourceEventInjector(component, (SourceEventInjectorKindFour) null);
            case 5:
                source.getClass();
                return new SourceEventInjector(component, (SourceEventInjectorKindFive) null);
            case 6:
                source.getClass();
                return new SourceEventInjector(component, (SourceEventInjectorKindSix) null);
            case 7:
                source.getClass();
                return new SourceEventInjector(component, (AbstractPayload) null);
            case 8:
                source.getClass();
                return new SourceEventInjector(component, (SourceEventInjectorKindEight) null);
            default:
                // Reached for kind 9 and for any value outside 0 to 8, negatives included.
                source.getClass();
                return new SourceEventInjector(component, (SourceEventInjectorKindNine) null);
        }
    }

    public SourceEventInjectorFactory(AppComponent component, AndroidInjector<Object> activityComponent, int kind)
    {
        // activityComponent is ignored; only kind and component are kept.
        this.kind = kind;
        this.component = component;
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent)
    {
        // kind is not assigned here and keeps Java's default 0, so create calls the no-marker
        // injector constructor.
        this.component = component;
    }

    // The third parameter of the constructors below only selects the kind.
    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, SourceEventInjectorFactoryKindNine tag)
    {
        // 9 has no case label, so create takes the default branch and the SourceEventInjectorKindNine
        // overload.
        this(component, (AndroidInjector<Object>) activityComponent, 9);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, int unused)
    {
        // The int is dropped: new SourceEventInjectorFactory(c, a, 7) gets kind 1, not 7. Without
        // the cast to AndroidInjector, this call would resolve back to this same constructor,
        // which Java rejects as recursive.
        this(component, (AndroidInjector<Object>) activityComponent, 1);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, Object unused)
    {
        // Any Object argument gives kind 2, including null.
        this(component, (AndroidInjector<Object>) activityComponent, 2);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, KindThreeMarker tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 3);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, SourceEventInjectorFactoryKindFour tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 4);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, SourceEventInjectorFactoryKindFive tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 5);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, SourceEventInjectorFactoryKindSix tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 6);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, SourceEventInjectorFactoryKindSeven tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 7);
    }

    public SourceEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, SourceEventInjectorFactoryKindEight tag)
    {
        // Each tagged constructor differs only in the kind it passes, here 8.
        this(component, (AndroidInjector<Object>) activityComponent, 8);
    }
}
