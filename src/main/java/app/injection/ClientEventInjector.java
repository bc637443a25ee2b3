/*
 * Sets the sessionHandle field of a ClientEvent from the AppComponent's sessionHandleProvider.
 * inject casts its argument, dispatch forwards it, and injectSession performs the single
 * assignment. The kind field records which constructor built the injector, yet every branch of
 * every switch on it does the same thing, so kind has no effect on the result. No other field of
 * the event is touched.
 */
package app.injection;

import app.client.ClientEvent;
import app.config.ConfigRecord;
import dagger.android.AndroidInjector;
import session.SessionHandle;

public final class ClientEventInjector implements AndroidInjector<Object>
{
    /**
     * Stays 0 when the one-argument constructor runs, because that constructor leaves it at the
     * int default; the tagged overloads below set 1 to 9.
     */
    public int kind;
    public final AppComponent component;

    /**
     * Public, and reached from inject in this class. The default branch has no return because it
     * is the last one and simply falls off the end of the switch.
     */
    public final void dispatch(ClientEvent receiver)
    {
        switch (kind)
        {
            case 0:
                injectSession(receiver);
                return;
            case 1:
                injectSession(receiver);
                return;
            case 2:
                injectSession(receiver);
                return;
            case 3:
                injectSession(receiver);
                return;
            case 4:
                injectSession(receiver);
                return;
            case 5:
                injectSession(receiver);
                return;
            case 6:
                injectSession(receiver);
                return;
            case 7:
                injectSession(receiver);
                return;
            case 8:
                injectSession(receiver);
                return;
            default:
                injectSession(receiver);
        }
    }

    /**
     * The cast happens before anything else. A non-ClientEvent argument throws ClassCastException
     * and leaves the event unchanged, while a null argument passes the cast and throws
     * NullPointerException in injectSession.
     */
    @Override
    public final void inject(Object value)
    {
        switch (kind)
        {
            case 0:
                dispatch((ClientEvent) value);
                return;
            case 1:
                dispatch((ClientEvent) value);
                return;
            case 2:
                dispatch((ClientEvent) value);
                return;
            case 3:
                dispatch((ClientEvent) value);
                return;
            case 4:
                dispatch((ClientEvent) value);
                return;
            case 5:
                dispatch((ClientEvent) value);
                return;
            case 6:
                dispatch((ClientEvent) value);
                return;
            case 7:
                dispatch((ClientEvent) value);
                return;
            case 8:
                dispatch((ClientEvent) value);
                return;
            default:
                dispatch((ClientEvent) value);
        }
    }

    /**
     * The third argument is ignored, and kind is stored unchecked, so values outside 0 to 9 take
     * the default branches.
     */
    public ClientEventInjector(AppComponent component, int kind, int unused)
    {
        this.kind = kind;
        this.component = component;
    }

    /**
     * Calls sessionHandleProvider.get once per call and overwrites any handle already on the
     * receiver. For a null receiver, get still runs before the NullPointerException on the
     * assignment.
     */
    public final void injectSession(ClientEvent receiver)
    {
        switch (kind)
        {
            case 0:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 1:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 2:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 3:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 4:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 5:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 6:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 7:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            case 8:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
                return;
            default:
                receiver.sessionHandle = (SessionHandle) component.sessionHandleProvider.get();
        }
    }

    /**
     * Unlike the other constructors, this one does not delegate, so it assigns only component and
     * kind keeps its default of 0.
     */
    public ClientEventInjector(AppComponent component)
    {
        this.component = component;
    }

    // The second parameter of the constructors below only selects the kind.
    public ClientEventInjector(AppComponent component, ClientEventInjectorKindNine tag)
    {
        this(component, 9, 0);
    }

    /**
     * Discards its int: new ClientEventInjector(c, 7) gives kind 1.
     */
    public ClientEventInjector(AppComponent component, int unused)
    {
        this(component, 1, 0);
    }

    public ClientEventInjector(AppComponent component, Object unused)
    {
        this(component, 2, 0);
    }

    /**
     * ConfigRecord is used here only for its static type, so any ConfigRecord, or null cast to it,
     * selects kind 3.
     */
    public ClientEventInjector(AppComponent component, ConfigRecord tag)
    {
        this(component, 3, 0);
    }

    public ClientEventInjector(AppComponent component, ClientEventInjectorKindFour tag)
    {
        this(component, 4, 0);
    }

    public ClientEventInjector(AppComponent component, ClientEventInjectorKindFive tag)
    {
        this(component, 5, 0);
    }

    public ClientEventInjector(AppComponent component, ClientEventInjectorKindSix tag)
    {
        this(component, 6, 0);
    }

    public ClientEventInjector(AppComponent component, ClientEventInjectorKindSeven tag)
    {
        this(component, 7, 0);
    }

    public ClientEventInjector(AppComponent component, ClientEventInjectorKindEight tag)
    {
        this(component, 8, 0);
    }
}
