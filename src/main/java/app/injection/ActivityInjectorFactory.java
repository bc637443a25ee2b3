/*
 * Builds Dagger member injectors for the app's activities, broadcast receivers and one service.
 * Each factory instance is fixed to one target kind by an integer id, and create checks that the
 * target has that kind's type before returning a new injector built from the shared AppComponent.
 * Only two injector classes are used, ActivityInjector3 and ActivityComponent; which constructor
 * overload runs is picked by the static type of a null or int second argument, so the argument
 * types carry the kind, not the values. Ids 0 to 27 map to named cases, and any other id falls
 * through to the UnifiedPush receiver.
 */
package app.injection;

import com.keylesspalace.tusky.AboutActivity;
import com.keylesspalace.tusky.AccountListActivity;
import com.keylesspalace.tusky.EditProfileActivity;
import com.keylesspalace.tusky.FiltersActivity;
import com.keylesspalace.tusky.LicenseActivity;
import com.keylesspalace.tusky.ListsActivity;
import com.keylesspalace.tusky.MainActivity;
import com.keylesspalace.tusky.SplashActivity;
import com.keylesspalace.tusky.StatusListActivity;
import com.keylesspalace.tusky.TabPreferenceActivity;
import com.keylesspalace.tusky.components.account.AccountActivity;
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity;
import com.keylesspalace.tusky.components.compose.ComposeActivity;
import com.keylesspalace.tusky.components.drafts.DraftsActivity;
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity;
import com.keylesspalace.tusky.components.instancemute.InstanceListActivity;
import com.keylesspalace.tusky.components.login.LoginActivity;
import com.keylesspalace.tusky.components.login.LoginWebViewActivity;
import com.keylesspalace.tusky.components.preference.PreferencesActivity;
import com.keylesspalace.tusky.components.report.ReportActivity;
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity;
import com.keylesspalace.tusky.components.search.SearchActivity;
import com.keylesspalace.tusky.receiver.NotificationBlockStateBroadcastReceiver;
import com.keylesspalace.tusky.receiver.NotificationClearBroadcastReceiver;
import com.keylesspalace.tusky.receiver.SendStatusBroadcastReceiver;
import com.keylesspalace.tusky.receiver.UnifiedPushBroadcastReceiver;
import com.keylesspalace.tusky.service.SendStatusService;

import dagger.android.AndroidInjector;
import net.accelf.yuito.AccessTokenLoginActivity;

import app.config.ConfigRecord;
import app.viewbinding.ViewBindingActivity;

/**
 * Typed as a factory over Object so one class can serve every target kind; type checking comes
 * from the cast in each branch rather than from the generic parameter.
 */
public final class ActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    /**
     * Handed unchanged to every injector that create returns, so all injectors from one factory
     * share this component.
     */
    public final AppComponent component;
    /**
     * This field is public and not final, so a write after construction changes which branch the
     * next call to create takes.
     */
    public int switchId;

    /**
     * Stores the id without checking it; ids outside 0 to 27, negatives included, reach the
     * default branch of create.
     */
    public ActivityInjectorFactory(AppComponent component, int switchId) {
        this.component = component;
        this.switchId = switchId;
    }

    /**
     * Builds a new injector on every call and caches nothing, so two calls with the same target
     * yield two injector objects.
     */
    @Override
    public final AndroidInjector<Object> create(Object target) {
        // Each branch discards the result of its cast. The statement exists to fail fast, with
        // ClassCastException when the target is of another type and NullPointerException when it
        // is null, before any injector is made.
        switch (switchId) {
            case 0: {
                ((AboutActivity) target).getClass();
                return new ActivityInjector3(component);
            }
            case 1: {
                ((AccessTokenLoginActivity) target).getClass();
                // The int 0 argument selects a different ActivityInjector3 constructor than the
                // one-argument form used for id 0.
                return new ActivityInjector3(component, 0);
            }
            case 2: {
                ((AccountActivity) target).getClass();
                // Ids 2, 3, 11, 13, 16, 19, 20, 22 and 26 build ActivityComponent, and every other
                // id builds ActivityInjector3.
                return new ActivityComponent(component);
            }
            case 3: {
                ((AccountListActivity) target).getClass();
                return new ActivityComponent(component, 0);
            }
            case 4: {
                ((AnnouncementsActivity) target).getClass();
                // The (Object) cast on null is needed to reach the Object-typed overload; without
                // it, null would resolve to a more specific reference-typed overload instead.
                return new ActivityInjector3(component, (Object) null);
            }
            case 5: {
                ((ViewBindingActivity) target).getClass();
                // As in every branch, a subclass instance also passes this cast, since the check
                // is a cast and not an exact class match.
                return new ActivityInjector3(component, (ConfigRecord) null);
            }
            case 6: {
                ((ComposeActivity) target).getClass();
                return new ActivityInjector3(component, (ComposeActivityTag) null);
            }
            case 7: {
                ((DraftsActivity) target).getClass();
                return new ActivityInjector3(component, (DraftsActivityTag) null);
            }
            case 8: {
                ((EditProfileActivity) target).getClass();
                return new ActivityInjector3(component, (EditProfileActivityTag) null);
            }
            case 9: {
                ((FiltersActivity) target).getClass();
                return new ActivityInjector3(component, (FiltersActivityTag) null);
            }
            case 10: {
                ((FollowedTagsActivity) target).getClass();
                return new ActivityInjector3(component, (FollowedTagsActivityTag) null);
            }
            case 11: {
                ((InstanceListActivity) target).getClass();
                return new ActivityComponent(component, (Object) null);
            }
            case 12: {
                ((LicenseActivity) target).getClass();
                return new ActivityInjector3(component, (LicenseActivityTag) null);
            }
            case 13: {
                ((ListsActivity) target).getClass();
                return new ActivityComponent(component, (ConfigRecord) null);
            }
            case 14: {
                ((LoginActivity) target).getClass();
                return new ActivityInjector3(component, (LoginActivityTag) null);
            }
            case 15: {
                ((LoginWebViewActivity) target).getClass();
                return new ActivityInjector3(component, (LoginWebViewActivityTag) null);
            }
            case 16: {
                ((MainActivity) target).getClass();
                return new ActivityComponent(component, (MainActivityArgument) null);
            }
            case 17: {
                ((NotificationBlockStateBroadcastReceiver) target).getClass();
                return new ActivityInjector3(component, (NotificationBlockStateReceiverTag) null);
            }
            case 18: {
                ((NotificationClearBroadcastReceiver) target).getClass();
                return new ActivityInjector3(component, (NotificationClearReceiverTag) null);
            }
            case 19: {
                ((PreferencesActivity) target).getClass();
                return new ActivityComponent(component, (PreferencesActivityArgument) null);
            }
            case 20: {
                ((ReportActivity) target).getClass();
                return new ActivityComponent(component, (ReportActivityArgument) null);
            }
            case 21: {
                ((ScheduledStatusActivity) target).getClass();
                return new ActivityInjector3(component, (ScheduledStatusActivityTag) null);
            }
            case 22: {
                ((SearchActivity) target).getClass();
                return new ActivityComponent(component, (SearchActivityArgument) null);
            }
            case 23: {
                ((SendStatusBroadcastReceiver) target).getClass();
                return new ActivityInjector3(component, (SendStatusReceiverTag) null);
            }
            case 24: {
                ((SendStatusService) target).getClass();
                return new ActivityInjector3(component, (SendStatusServiceTag) null);
            }
            case 25: {
                ((SplashActivity) target).getClass();
                return new ActivityInjector3(component, (SplashActivityTag) null);
            }
            case 26: {
                ((StatusListActivity) target).getClass();
                return new ActivityComponent(component, (StatusListActivityArgument) null);
            }
            case 27: {
                ((TabPreferenceActivity) target).getClass();
                return new ActivityInjector3(component, (TabPreferenceActivityTag) null);
            }
            // Catches id 28 and every value outside 0 to 27, so an unexpected id ends in a
            // ClassCastException unless the target really is a UnifiedPushBroadcastReceiver.
            default: {
                ((UnifiedPushBroadcastReceiver) target).getClass();
                return new ActivityInjector3(component, (UnifiedPushReceiverTag) null);
            }
        }
    }

    /**
     * Normalizes the id before delegating: 0 stays 0, 28 stays 28 and reaches the default branch,
     * while 29 or -1 become 0 and select the AboutActivity branch. The marker argument only
     * separates this signature from the two-argument one.
     */
    public ActivityInjectorFactory(AppComponent component, int switchId, int marker) {
        // ids outside 1..28 fall back to 0
        this(component, switchId >= 1 && switchId <= 28 ? switchId : 0);
    }
}
