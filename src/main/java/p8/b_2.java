package p8;

import dagger.android.AndroidInjector;

/**
 * dagger.android.AndroidInjector under the name and method the decompiled graph uses: a(Object)
 * injects the instance's fields.
 */
public interface b_2 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }
}
