package app.injection;

import app.screen.Screen;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates a {@link ServiceEventInjector} for a {@link Screen}; {@code mode} picks the injector variant.
 */
public final class ServiceEventInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * mode is not final, and create reads it on every call. Changing it later changes which
     * ServiceEventInjector variant later calls build.
     */
    public int mode;
    public final AppComponent appComponent;

    /**
     * parent is accepted but not stored; only appComponent and mode are kept.
     */
    public ServiceEventInjectorFactory(AppComponent appComponent, AndroidInjector<Object> parent, int mode) {
        this.mode = mode;
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // A non-Screen argument fails here with ClassCastException. A null passes the cast and is
        // rejected in create.
        return create((Screen) instance);
    }

    public final ServiceEventInjector create(Screen screen) {
        // The screen is only checked for null and is never passed on to the injector.
        Objects.requireNonNull(screen);
        // Modes 0 to 8 each pick one variant, and 9 or any other value builds the Label variant.
        // Mode 1 passes the int 0 and mode 2 passes an Object null.
        switch (mode) {
            case 0:
                return new ServiceEventInjector(appComponent);
            case 1:
                return new ServiceEventInjector(appComponent, 0);
            case 2:
                return new ServiceEventInjector(appComponent, (Object) null);
            case 3:
                return new ServiceEventInjector(appComponent, (ScreenMarker) null);
            case 4:
                return new ServiceEventInjector(appComponent, (ServiceEventInjectorBadge) null);
            case 5:
                return new ServiceEventInjector(appComponent, (ServiceEventInjectorFlag) null);
            case 6:
                return new ServiceEventInjector(appComponent, (ServiceEventInjectorHint) null);
            case 7:
                return new ServiceEventInjector(appComponent, (ServiceEventInjectorKey) null);
            case 8:
                return new ServiceEventInjector(appComponent, (ServiceEventInjectorToken) null);
            default:
                return new ServiceEventInjector(appComponent, (ServiceEventInjectorLabel) null);
        }
    }

    // In the constructors below the last argument is unused; only its type selects the mode.

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, ScreenLabel marker) {
        // The cast to AndroidInjector<Object> makes this resolve to the mode-setting constructor. Left as
        // SubcomponentImpl, the call would bind to the int-marker overload and set mode 1.
        this(appComponent, (AndroidInjector<Object>) parent, 9);
    }

    /**
     * Any int marker, 9 included, gives mode 1. To set a mode directly, use the AndroidInjector<Object>
     * constructor.
     */
    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, int marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 1);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, Object marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 2);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, ScreenMarker marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 3);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, ScreenBadge marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 4);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, ScreenFlag marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 5);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, ScreenHint marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 6);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, ScreenKey marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 7);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, ScreenToken marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 8);
    }

    public ServiceEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent) {
        this(appComponent, (AndroidInjector<Object>) parent, 0);
    }
}
