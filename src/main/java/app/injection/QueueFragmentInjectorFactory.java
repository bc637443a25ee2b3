/*
 * Creates a fresh QueueFragmentInjector for each QueueFragment handed to it. create(Object) casts
 * its argument and defers to create(QueueFragment), which null-checks the fragment through
 * getClass() and then builds an injector around owner. The kind fixed by the chosen constructor
 * only decides which QueueFragmentInjector constructor call runs. Both of those constructors
 * ignore their arguments, so every kind produces an injector that behaves the same.
 */
package app.injection;

import dagger.android.AndroidInjector;
import queue.QueueFragment;
import tags.VariantTag;

/**
 * Creates a QueueFragmentInjector for a QueueFragment. Only owner and kind are kept; the injector
 * argument of the main constructor is not stored.
 */
public final class QueueFragmentInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Passed to each new injector, though the injector constructors do not keep it.
     */
    public final AppComponent owner;
    /**
     * Not final. create() reads kind on every call, so changing it after construction changes
     * which QueueFragmentInjector overload is used.
     */
    public int kind;

    /**
     * All other constructors end here. kind is taken as given, with no range check.
     */
    public QueueFragmentInjectorFactory(AppComponent owner, AndroidInjector<Object> injector, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // The following constructors differ only in their last parameter, which selects the kind.
    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component) {
        // The cast is an upcast, since ModuleComponent extends AndroidInjector<Object>. It is
        // needed so this() picks the main constructor rather than the more specific (AppComponent,
        // ModuleComponent, int) overload.
        this(owner, (AndroidInjector<Object>) component, 0);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, int variant) {
        // The int parameter is ignored and kind is always 1. Without the cast, the call would
        // target this very constructor, which the compiler rejects as recursive.
        this(owner, (AndroidInjector<Object>) component, 1);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, Object variant) {
        this(owner, (AndroidInjector<Object>) component, 2);
    }

    /**
     * Tag arguments are never read; a null typed as the tag is enough to reach the overload.
     */
    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, VariantTag tag) {
        this(owner, (AndroidInjector<Object>) component, 3);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, QueueFragmentInjectorFactoryTagFour tag) {
        this(owner, (AndroidInjector<Object>) component, 4);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, QueueFragmentInjectorFactoryTagFive tag) {
        this(owner, (AndroidInjector<Object>) component, 5);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, QueueFragmentInjectorFactoryTagSix tag) {
        this(owner, (AndroidInjector<Object>) component, 6);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, QueueFragmentInjectorFactoryTagSeven tag) {
        this(owner, (AndroidInjector<Object>) component, 7);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, QueueFragmentInjectorFactoryTagEight tag) {
        this(owner, (AndroidInjector<Object>) component, 8);
    }

    public QueueFragmentInjectorFactory(AppComponent owner, ModuleComponent component, QueueFragmentInjectorFactoryTagNine tag) {
        this(owner, (AndroidInjector<Object>) component, 9);
    }

    public QueueFragmentInjector create(QueueFragment queueFragment) {
        // Kinds 0 to 9 pick the QueueFragmentInjector overload with the same number; for example,
        // kind 4 passes a null QueueTagFour. Any value outside 0 to 8 takes the default branch,
        // the same as 9.
        switch (kind) {
            case 0:
                // getClass() is called only for its side effect. It throws NullPointerException
                // when the fragment is null, so a null never reaches an injector.
                queueFragment.getClass();
                return new QueueFragmentInjector(owner);
            case 1:
                queueFragment.getClass();
                // QueueFragmentInjector has no (component, int) constructor, so the 0 is boxed to
                // Integer and the (component, Object) constructor runs. Every branch from 1
                // through default reaches that same constructor.
                return new QueueFragmentInjector(owner, 0);
            case 2:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (Object) null);
            case 3:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (VariantTag) null);
            case 4:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (QueueTagFour) null);
            case 5:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (QueueTagFive) null);
            case 6:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (QueueTagSix) null);
            case 7:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (QueueTagSeven) null);
            case 8:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (QueueTagEight) null);
            default:
                queueFragment.getClass();
                return new QueueFragmentInjector(owner, (QueueTagNine) null);
        }
    }

    @Override
    public AndroidInjector<Object> create(Object obj) {
        switch (kind) {
            case 0:
                return create((QueueFragment) obj);
            case 1:
                return create((QueueFragment) obj);
            case 2:
                return create((QueueFragment) obj);
            case 3:
                return create((QueueFragment) obj);
            case 4:
                return create((QueueFragment) obj);
            case 5:
                return create((QueueFragment) obj);
            case 6:
                return create((QueueFragment) obj);
            case 7:
                return create((QueueFragment) obj);
            case 8:
                return create((QueueFragment) obj);
            default:
                return create((QueueFragment) obj);
        }
    }
}
