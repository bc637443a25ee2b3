package app.injection;

import app.common.PageMarker;
import app.page.Page;

import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Creates a {@link ActivityEventInjector} for a {@link Page}; {@code mode} picks the injector variant.
 */
public final class ActivityEventInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * mode is mutable, and create reads it at call time. Assigning it after construction changes
     * the ActivityEventInjector variant of every later create call.
     */
    public int mode;
    public final AppComponent appComponent;

    /**
     * parent is not kept; the factory holds only appComponent and mode.
     */
    public ActivityEventInjectorFactory(AppComponent appComponent, AndroidInjector<Object> parent, int mode) {
        this.mode = mode;
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<Object> create(Object instance) {
        // Anything but a Page throws ClassCastException here. A null gets through the cast and is
        // rejected in create.
        return create((Page) instance);
    }

    public final ActivityEventInjector create(Page page) {
        // The page itself is only null-checked and never reaches the injector.
        Objects.requireNonNull(page);
        // Modes 0 to 8 are listed; 9 and every other value fall to the Label variant. For example,
        // mode 3 passes a null PageMarker.
        switch (mode) {
            case 0:
                return new ActivityEventInjector(appComponent);
            case 1:
                return new ActivityEventInjector(appComponent, 0);
            case 2:
                return new ActivityEventInjector(appComponent, (Object) null);
            case 3:
                return new ActivityEventInjector(appComponent, (PageMarker) null);
            case 4:
                return new ActivityEventInjector(appComponent, (ActivityEventInjectorBadge) null);
            case 5:
                return new ActivityEventInjector(appComponent, (ActivityEventInjectorFlag) null);
            case 6:
                return new ActivityEventInjector(appComponent, (ActivityEventInjectorHint) null);
            case 7:
                return new ActivityEventInjector(appComponent, (ActivityEventInjectorKey) null);
            case 8:
                return new ActivityEventInjector(appComponent, (ActivityEventInjectorToken) null);
            default:
                return new ActivityEventInjector(appComponent, (ActivityEventInjectorLabel) null);
        }
    }

    // In the constructors below the last argument is unused; only its type selects the mode.

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, PageLabel marker) {
        // Casting parent to AndroidInjector<Object> binds this call to the constructor that stores mode. Without
        // the cast, it would match the int-marker overload and give mode 1.
        this(appComponent, (AndroidInjector<Object>) parent, 9);
    }

    /**
     * The int marker's value is ignored, so even 7 yields mode 1.
     */
    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, int marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 1);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, Object marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 2);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, PageMarker marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 3);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, PageBadge marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 4);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, PageFlag marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 5);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, PageHint marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 6);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, PageKey marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 7);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent, PageToken marker) {
        this(appComponent, (AndroidInjector<Object>) parent, 8);
    }

    public ActivityEventInjectorFactory(AppComponent appComponent, SubcomponentImpl parent) {
        this(appComponent, (AndroidInjector<Object>) parent, 0);
    }
}
