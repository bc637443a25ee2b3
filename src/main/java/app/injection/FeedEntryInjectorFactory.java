/*
 * Makes a FeedEntryInjector for a FeedEntry target, choosing among constructor variants with an id
 * from 0 to 9 held in switchId. Each short constructor takes a marker argument whose declared type
 * alone fixes the id, then delegates to the id-taking constructor. create(Object) casts the target
 * and hands it to create(FeedEntry), which null-checks the entry and picks the injector
 * constructor for the current id. The injector receives only component, never the entry.
 */
package app.injection;

import app.config.ConfigRecord;
import app.feed.FeedEntry;
import dagger.android.AndroidInjector;

/**
 * Builds a FeedEntryInjector for a FeedEntry target, picking the variant by switchId.
 */
public final class FeedEntryInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * The only state handed to each injector; the parent passed to the constructors is not stored.
     */
    public final AppComponent component;
    /**
     * Not final, and both create methods read it on every call, so a change after construction
     * changes the branch taken from then on.
     */
    public int switchId;

    /**
     * Every other constructor delegates here with a fixed id.
     */
    public FeedEntryInjectorFactory(AppComponent component, AndroidInjector<Object> parent, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        // Each branch casts to FeedEntry, so a wrong target type throws ClassCastException
        // whatever the id.
        switch (switchId) {
            case 0:
                return create((FeedEntry) target);
            case 1:
                return create((FeedEntry) target);
            case 2:
                return create((FeedEntry) target);
            case 3:
                return create((FeedEntry) target);
            case 4:
                return create((FeedEntry) target);
            case 5:
                return create((FeedEntry) target);
            case 6:
                return create((FeedEntry) target);
            case 7:
                return create((FeedEntry) target);
            case 8:
                return create((FeedEntry) target);
            default:
                return create((FeedEntry) target);
        }
    }

    /**
     * Id 9, and anything outside 0..8, uses the default branch.
     */
    public final FeedEntryInjector create(FeedEntry entry) {
        // Example: a factory built with a null FifthFeedEntryInjectorFactoryKey has switchId 5, so
        // case 5 passes a null FifthFeedEntryInjectorKey to the injector.
        switch (switchId) {
            case 0: {
                // A null entry throws NullPointerException here, before construction.
                entry.getClass();
                // The entry is checked but not kept; the injector is built from component alone.
                return new FeedEntryInjector(component);
            }
            case 1: {
                entry.getClass();
                // The 0 autoboxes to Integer, so with FeedEntryInjector as shown this binds its
                // (AppComponent, Object) constructor, as do the typed nulls in the later cases;
                // that constructor ignores both arguments.
                return new FeedEntryInjector(component, 0);
            }
            case 2: {
                entry.getClass();
                return new FeedEntryInjector(component, (Object) null);
            }
            case 3: {
                entry.getClass();
                return new FeedEntryInjector(component, (ConfigRecord) null);
            }
            case 4: {
                entry.getClass();
                return new FeedEntryInjector(component, (FourthFeedEntryInjectorKey) null);
            }
            case 5: {
                entry.getClass();
                return new FeedEntryInjector(component, (FifthFeedEntryInjectorKey) null);
            }
            case 6: {
                entry.getClass();
                return new FeedEntryInjector(component, (SixthFeedEntryInjectorKey) null);
            }
            case 7: {
                entry.getClass();
                return new FeedEntryInjector(component, (SeventhFeedEntryInjectorKey) null);
            }
            case 8: {
                entry.getClass();
                return new FeedEntryInjector(component, (EighthFeedEntryInjectorKey) null);
            }
            default: {
                entry.getClass();
                return new FeedEntryInjector(component, (NinthFeedEntryInjectorKey) null);
            }
        }
    }

    // The third argument's type only selects the variant.
    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, NinthFeedEntryInjectorFactoryKey marker) {
        // The cast to AndroidInjector<Object> keeps these calls on the id-taking constructor. Otherwise the
        // ModuleComponent overload taking an int would be picked, giving id 1 or a recursive call.
        this(component, (AndroidInjector<Object>) parent, 9);
    }

    /**
     * Binds only a static int argument; a boxed Integer goes to the Object overload instead and
     * gives id 2.
     */
    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, int marker) {
        // The int value is never read; any int gives id 1.
        this(component, (AndroidInjector<Object>) parent, 1);
    }

    /**
     * An uncast null fits this overload and every marker overload alike, so the call is ambiguous
     * and does not compile; callers cast null to the marker type they want.
     */
    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, Object marker) {
        this(component, (AndroidInjector<Object>) parent, 2);
    }

    /**
     * A ConfigRecord marker selects id 3; its value is not read.
     */
    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, ConfigRecord marker) {
        this(component, (AndroidInjector<Object>) parent, 3);
    }

    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, FourthFeedEntryInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 4);
    }

    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, FifthFeedEntryInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 5);
    }

    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, SixthFeedEntryInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 6);
    }

    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, SeventhFeedEntryInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 7);
    }

    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent, EighthFeedEntryInjectorFactoryKey marker) {
        this(component, (AndroidInjector<Object>) parent, 8);
    }

    /**
     * The two-argument form gives id 0, which uses the one-argument injector constructor.
     */
    public FeedEntryInjectorFactory(AppComponent component, ModuleComponent parent) {
        this(component, (AndroidInjector<Object>) parent, 0);
    }
}
