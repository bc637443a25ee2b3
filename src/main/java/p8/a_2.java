package p8;

import dagger.android.AndroidInjector;

/**
 * dagger.android.AndroidInjector.Factory under the name and method the decompiled graph uses:
 * a(Object) makes the injector of the instance.
 */
public interface a_2 extends AndroidInjector.Factory<Object> {
    b_2 a(Object instance);

    @Override
    default AndroidInjector<Object> create(Object instance) {
        return a(instance);
    }
}
