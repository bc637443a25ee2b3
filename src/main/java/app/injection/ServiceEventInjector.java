/*
 * Sets the serviceHandle field of a ServiceEvent from the AppComponent's serviceHandleProvider.
 * inject casts its argument and calls dispatch, which calls injectService. Each of these three
 * methods switches on kind, and within each switch every case makes the same call, so kind only
 * records which constructor built the injector. All constructors except the one-argument form
 * choose kind by the static type of their second argument and pass it to the three-argument
 * constructor, which is the one place a given value is stored.
 */
package app.injection;

import app.flow.ServiceEvent;
import dagger.android.AndroidInjector;

public final class ServiceEventInjector implements AndroidInjector<Object>
{
    /**
     * Values 0 to 8 have their own cases, and any other value, such as 9, falls to default; every
     * branch acts alike.
     */
    public int kind;
    public final AppComponent component;

    /**
     * Takes an already typed ServiceEvent, so no cast is needed here. A null receiver reaches
     * injectService and throws NullPointerException at the field store.
     */
    public final void dispatch(ServiceEvent receiver)
    {
        switch (kind)
        {
            case 0:
                injectService(receiver);
                return;
            case 1:
                injectService(receiver);
                return;
            case 2:
                injectService(receiver);
                return;
            case 3:
                injectService(receiver);
                return;
            case 4:
                injectService(receiver);
                return;
            case 5:
                injectService(receiver);
                return;
            case 6:
                injectService(receiver);
                return;
            case 7:
                injectService(receiver);
                return;
            case 8:
                injectService(receiver);
                return;
            default:
                injectService(receiver);
        }
    }

    @Override
    public final void inject(Object value)
    {
        // The cast throws ClassCastException for anything that is not a ServiceEvent; a null value
        // passes the cast and fails later in injectService.
        switch (kind)
        {
            case 0:
                dispatch((ServiceEvent) value);
                return;
            case 1:
                dispatch((ServiceEvent) value);
                return;
            case 2:
                dispatch((ServiceEvent) value);
                return;
            case 3:
                dispatch((ServiceEvent) value);
                return;
            case 4:
                dispatch((ServiceEvent) value);
                return;
            case 5:
                dispatch((ServiceEvent) value);
                return;
            case 6:
                dispatch((ServiceEvent) value);
                return;
            case 7:
                dispatch((ServiceEvent) value);
                return;
            case 8:
                dispatch((ServiceEvent) value);
                return;
            default:
                dispatch((ServiceEvent) value);
        }
    }

    /**
     * This is the only constructor that stores the kind it is given. For example, new
     * ServiceEventInjector(c, 5) binds to the two-argument int overload and stores 1, while new
     * ServiceEventInjector(c, 5, 0) stores 5.
     */
    public ServiceEventInjector(AppComponent component, int kind, int unused)
    {
        this.kind = kind;
        this.component = component;
    }

    public final void injectService(ServiceEvent receiver)
    {
        switch (kind)
        {
            case 0:
                // Java evaluates the right-hand side before checking receiver for null, so a null
                // receiver still triggers the provider's get before the NullPointerException is
                // thrown.
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 1:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 2:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 3:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 4:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 5:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 6:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 7:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            case 8:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
                return;
            default:
                receiver.serviceHandle = (ServiceHandle) component.serviceHandleProvider.get();
        }
    }

    /**
     * Does not chain to another constructor; kind keeps the int default of 0, which is the same
     * value the three-argument constructor would store for 0.
     */
    public ServiceEventInjector(AppComponent component)
    {
        this.component = component;
    }

    // The second parameter of the constructors below only selects the kind.
    public ServiceEventInjector(AppComponent component, ServiceEventInjectorKindNine tag)
    {
        this(component, 9, 0);
    }

    /**
     * Any int argument gives kind 1, whatever its value.
     */
    public ServiceEventInjector(AppComponent component, int unused)
    {
        this(component, 1, 0);
    }

    /**
     * A null cast to Object, or to any type without a more specific overload here, binds to this
     * constructor and gives kind 2.
     */
    public ServiceEventInjector(AppComponent component, Object unused)
    {
        this(component, 2, 0);
    }

    public ServiceEventInjector(AppComponent component, KindThreeMarker tag)
    {
        this(component, 3, 0);
    }

    public ServiceEventInjector(AppComponent component, ServiceEventInjectorKindFour tag)
    {
        this(component, 4, 0);
    }

    public ServiceEventInjector(AppComponent component, ServiceEventInjectorKindFive tag)
    {
        this(component, 5, 0);
    }

    public ServiceEventInjector(AppComponent component, ServiceEventInjectorKindSix tag)
    {
        this(component, 6, 0);
    }

    public ServiceEventInjector(AppComponent component, ServiceEventInjectorKindSeven tag)
    {
        this(component, 7, 0);
    }

    public ServiceEventInjector(AppComponent component, ServiceEventInjectorKindEight tag)
    {
        this(component, 8, 0);
    }
}
