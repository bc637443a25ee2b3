/*
 * Produces an ActionEventInjector for an ActionEvent, handing the factory's AppComponent to it.
 * create(Object) casts its argument to ActionEvent and calls create(ActionEvent), which checks
 * that the event is non-null and then calls an ActionEventInjector constructor chosen by kind. The
 * event is not passed to the injector; it is only checked. Each factory constructor either stores
 * kind directly or forwards a fixed kind to the three-argument constructor.
 */
package app.injection;

import app.config.ConfigRecord;
import app.viewbinding.ActionEvent;
import dagger.android.AndroidInjector;

/**
 * Builds a ActionEventInjector for each ActionEvent. kind only decides which ActionEventInjector
 * constructor overload is called.
 */
public final class ActionEventInjectorFactory implements AndroidInjector.Factory<Object>
{
    /**
     * kind is public and not final; create reads it on every call, so changing it affects every
     * injector built afterwards. Values outside 0 to 8 go to the default branch.
     */
    public int kind;
    public final AppComponent component;

    @Override
    public final AndroidInjector<Object> create(Object origin)
    {
        // An origin that is not an ActionEvent throws ClassCastException here, whatever the kind.
        switch (kind)
        {
            case 0:
                return create((ActionEvent) origin);
            case 1:
                return create((ActionEvent) origin);
            case 2:
                return create((ActionEvent) origin);
            case 3:
                return create((ActionEvent) origin);
            case 4:
                return create((ActionEvent) origin);
            case 5:
                return create((ActionEvent) origin);
            case 6:
                return create((ActionEvent) origin);
            case 7:
                return create((ActionEvent) origin);
            case 8:
                return create((ActionEvent) origin);
            default:
                return create((ActionEvent) origin);
        }
    }

    public final ActionEventInjector create(ActionEvent event)
    {
        switch (kind)
        {
            case 0:
                // getClass() is called only for the NullPointerException it throws on a null
                // event; its result is discarded.
                event.getClass();
                return new ActionEventInjector(component);
            case 1:
                event.getClass();
                // The int literal binds to ActionEventInjector's (AppComponent, int) constructor,
                // which ignores the value and stores switchId 1.
                return new ActionEventInjector(component, 0);
            case 2:
                event.getClass();
                // Each null cast below fixes at compile time which ActionEventInjector overload is
                // bound, by the cast's type alone; no object of that type is created or read.
                return new ActionEventInjector(component, (Object) null);
            case 3:
                event.getClass();
                return new ActionEventInjector(component, (ConfigRecord) null);
            case 4:
                event.getClass();
                return new ActionEventInjector(component, (ActionEventInjectorKindFour) null);
            case 5:
                event.getClass();
                return new ActionEventInjector(component, (ActionEventInjectorKindFive) null);
            case 6:
                event.getClass();
                return new ActionEventInjector(component, (ActionEventInjectorKindSix) null);
            case 7:
                event.getClass();
                return new ActionEventInjector(component, (ActionEventInjectorKindSeven) null);
            case 8:
                event.getClass();
                return new ActionEventInjector(component, (ActionEventInjectorKindEight) null);
            default:
                event.getClass();
                return new ActionEventInjector(component, (ActionEventInjectorKindNine) null);
        }
    }

    /**
     * activityComponent is neither stored nor read; only component and kind are kept.
     */
    public ActionEventInjectorFactory(AppComponent component, AndroidInjector<Object> activityComponent, int kind)
    {
        this.kind = kind;
        this.component = component;
    }

    /**
     * kind is not assigned here, so it keeps Java's default of 0.
     */
    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent)
    {
        this.component = component;
    }

    // The third parameter of the constructors below only selects the kind.
    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, ActionEventInjectorFactoryKindNine tag)
    {
        // 9 has no case label, so create takes the default branch and the ActionEventInjectorKindNine
        // overload.
        this(component, (AndroidInjector<Object>) activityComponent, 9);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, int unused)
    {
        // The cast gives the second argument the static type AndroidInjector<Object>, so the call
        // binds to the constructor that stores kind rather than to an overload that takes
        // ActivityComponent. The int argument is ignored; any value gives kind 1.
        this(component, (AndroidInjector<Object>) activityComponent, 1);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, Object unused)
    {
        // Any third argument whose static type has no more specific overload here, including a
        // null cast to such a type, reaches this constructor and gives kind 2.
        this(component, (AndroidInjector<Object>) activityComponent, 2);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, ConfigRecord tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 3);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, ActionEventInjectorFactoryKindFour tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 4);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, ActionEventInjectorFactoryKindFive tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 5);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, ActionEventInjectorFactoryKindSix tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 6);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, ActionEventInjectorFactoryKindSeven tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 7);
    }

    public ActionEventInjectorFactory(AppComponent component, ActivityComponent activityComponent, ActionEventInjectorFactoryKindEight tag)
    {
        this(component, (AndroidInjector<Object>) activityComponent, 8);
    }
}
