package app.injection;

import com.keylesspalace.tusky.ViewMediaActivity;
import com.keylesspalace.tusky.components.viewthread.ViewThreadActivity;
import dagger.android.AndroidInjector;

/**
 * The injector factories of the last two entries of the application's table: id 0 makes the
 * subcomponent of a ViewThreadActivity, id 1 the injector of a ViewMediaActivity.
 */
public final class ActivityFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;
    public final int id;

    public ActivityFactory(AppComponent component, int id, int unused) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final AndroidInjector<Object> create(Object target) {
        if (id == 0) {
            ((ViewThreadActivity) target).getClass();
            return new ActivityComponent(component, (ViewThreadActivityArgument) null);
        }
        ((ViewMediaActivity) target).getClass();
        return new ActivityInjector3(component, (ViewMediaActivityTag) null);
    }
}
