/*
 * Sets the serviceHandle and sessionHandle fields of an InjectedFragment from providers on an
 * AppComponent. Constructors pick an index from 0 to 9, or any int through the three-argument
 * form. inject casts the object and hands it to injectFragment, which hands it to injectFields.
 * All three methods switch on that index, yet every branch does the same work, so every index
 * yields the same two assignments.
 */
package app.injection;

import app.fragment.InjectedFragment;
import dagger.android.AndroidInjector;

public final class FragmentInjector4
        implements AndroidInjector<Object> {
    /**
     * Public and mutable. Values outside 0–8, including 9, use the default branch.
     */
    public int index;
    public final AppComponent component;

    /**
     * Stores the index unchanged and drops the third argument, so (component, 3, 0) matches the
     * EnumNameHelper overload.
     */
    public FragmentInjector4(AppComponent appComponent, int index, int ignored) {
        this.index = index;
        this.component = appComponent;
    }

    public FragmentInjector4(AppComponent appComponent) {
        this.index = 0;
        this.component = appComponent;
    }

    // Each overload fixes the index; its second argument only tells the overloads apart.
    public FragmentInjector4(AppComponent appComponent, int ignored) {
        this.index = 1;
        this.component = appComponent;
    }

    /**
     * Picked for any argument whose static type is Object, giving index 2.
     */
    public FragmentInjector4(AppComponent appComponent, Object ignored) {
        this.index = 2;
        this.component = appComponent;
    }

    /**
     * The EnumNameHelper argument only selects index 3. Because that class is abstract, the caller
     * passes a subclass instance or a null of that static type.
     */
    public FragmentInjector4(AppComponent appComponent, EnumNameHelper tag) {
        this.index = 3;
        this.component = appComponent;
    }

    public FragmentInjector4(AppComponent appComponent, InjectedFragmentFourthTag tag) {
        this.index = 4;
        this.component = appComponent;
    }

    public FragmentInjector4(AppComponent appComponent, InjectedFragmentFifthTag tag) {
        this.index = 5;
        this.component = appComponent;
    }

    public FragmentInjector4(AppComponent appComponent, InjectedFragmentSixthTag tag) {
        this.index = 6;
        this.component = appComponent;
    }

    public FragmentInjector4(AppComponent appComponent, InjectedFragmentSeventhTag tag) {
        this.index = 7;
        this.component = appComponent;
    }

    public FragmentInjector4(AppComponent appComponent, InjectedFragmentEighthTag tag) {
        this.index = 8;
        this.component = appComponent;
    }

    public FragmentInjector4(AppComponent appComponent, InjectedFragmentNinthTag tag) {
        this.index = 9;
        this.component = appComponent;
    }

    /**
     * Casts first, so an object that is not an InjectedFragment throws ClassCastException before
     * any field changes. A null argument fails at the first field assignment in injectFields.
     */
    @Override
    public final void inject(Object object) {
        switch (this.index) {
            case 0:
                injectFragment((InjectedFragment) object);
                return;
            case 1:
                injectFragment((InjectedFragment) object);
                return;
            case 2:
                injectFragment((InjectedFragment) object);
                return;
            case 3:
                injectFragment((InjectedFragment) object);
                return;
            case 4:
                injectFragment((InjectedFragment) object);
                return;
            case 5:
                injectFragment((InjectedFragment) object);
                return;
            case 6:
                injectFragment((InjectedFragment) object);
                return;
            case 7:
                injectFragment((InjectedFragment) object);
                return;
            case 8:
                injectFragment((InjectedFragment) object);
                return;
            default:
                injectFragment((InjectedFragment) object);
                return;
        }
    }

    /**
     * Public, letting callers that already hold a typed fragment skip the cast in inject.
     */
    public final void injectFragment(InjectedFragment fragment) {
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
     * Assigns serviceHandle, then sessionHandle, calling each provider's get once. If the second
     * get throws, serviceHandle stays set.
     */
    public final void injectFields(InjectedFragment fragment) {
        switch (this.index) {
            case 0:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 1:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 2:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 3:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 4:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 5:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 6:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 7:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            case 8:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
            // Taken by index 9 and by any out-of-range value from the three-argument constructor.
            default:
                fragment.serviceHandle = (ServiceHandle) this.component.serviceHandleProvider.get();
                fragment.sessionHandle = (session.SessionHandle) this.component.sessionHandleProvider.get();
                return;
        }
    }
}
