/*
 * Injects dependencies into one of twenty-one activity, broadcast receiver and service types,
 * chosen by an integer index fixed at construction. Each constructor overload, picked by the
 * static type of its second argument, sets a different index. inject switches on that index to
 * cast its argument and assign that type's fields from providers on the shared AppComponent. Every
 * branch sets activityDependency; some also set sessionHandle, serviceHandle, dependencyHandle,
 * viewModelFactory, or draft, storage and sender objects. Index values with no case of their own,
 * including 20, fall to the ViewMediaActivity branch.
 */
package app.injection;

import app.activity.InjectedActivity;
import app.config.ConfigRecord;
import core.DependencyHandle;
import app.dependency.ActivityDependency;
import app.dependency.DraftDependency;
import app.helper.StorageHelper;
import android.content.SharedPreferences;
import app.sender.StatusSender;
import dagger.android.AndroidInjector;
import session.SessionHandle;

import com.keylesspalace.tusky.AboutActivity;
import com.keylesspalace.tusky.EditProfileActivity;
import com.keylesspalace.tusky.FiltersActivity;
import com.keylesspalace.tusky.LicenseActivity;
import com.keylesspalace.tusky.SplashActivity;
import com.keylesspalace.tusky.TabPreferenceActivity;
import com.keylesspalace.tusky.ViewMediaActivity;
import com.keylesspalace.tusky.components.announcements.AnnouncementsActivity;
import com.keylesspalace.tusky.components.compose.ComposeActivity;
import com.keylesspalace.tusky.components.drafts.DraftsActivity;
import com.keylesspalace.tusky.components.followedtags.FollowedTagsActivity;
import com.keylesspalace.tusky.components.login.LoginActivity;
import com.keylesspalace.tusky.components.login.LoginWebViewActivity;
import com.keylesspalace.tusky.components.scheduled.ScheduledStatusActivity;
import com.keylesspalace.tusky.db.AppDatabase;
import com.keylesspalace.tusky.receiver.NotificationBlockStateBroadcastReceiver;
import com.keylesspalace.tusky.receiver.NotificationClearBroadcastReceiver;
import com.keylesspalace.tusky.receiver.SendStatusBroadcastReceiver;
import com.keylesspalace.tusky.receiver.UnifiedPushBroadcastReceiver;
import com.keylesspalace.tusky.service.SendStatusService;

import net.accelf.yuito.AccessTokenLoginActivity;

/**
 * One class injects many activity, receiver and service types. The index decides both the cast
 * target and which fields get set. The object passed to inject must be of the type its index expects,
 * or the cast throws ClassCastException before any field is written.
 */
public final class ActivityInjector3 implements AndroidInjector<Object> {
   /**
    * Selects the branch in inject. The overloads set 0 to 20, written in hex, so 0x10 is 16; the
    * three-argument constructor may set any int.
    */
   public int index;
   /**
    * Holds every provider that inject reads, plus the application used to build StorageHelper.
    */
   public final AppComponent component;

   /**
    * Stores the given index as is and ignores the third argument. An index of 25 is allowed and
    * lands on the default branch, so the injected object must then be a ViewMediaActivity.
    */
   public ActivityInjector3(AppComponent appComponent, int index, int ignored) {
      this.index = index;
      this.component = appComponent;
   }

   /**
    * Index 0, the AboutActivity branch.
    */
   public ActivityInjector3(AppComponent appComponent) {
      this.index = 0;
      this.component = appComponent;
   }

   // Each overload fixes the index; its second argument only tells the overloads apart.
   public ActivityInjector3(AppComponent appComponent, int ignored) {
      // 0x1 selects case 1, the AccessTokenLoginActivity branch.
      this.index = 0x1;
      this.component = appComponent;
   }

   /**
    * ConfigRecord only selects index 3, the InjectedActivity branch; the record itself is dropped.
    */
   public ActivityInjector3(AppComponent appComponent, ConfigRecord tag) {
      this.index = 0x3;
      this.component = appComponent;
   }

   /**
    * 0x10 is 16, the SendStatusService branch, which sets the most fields of any case.
    */
   public ActivityInjector3(AppComponent appComponent, SendStatusServiceTag tag) {
      this.index = 0x10;
      this.component = appComponent;
   }

   /**
    * 0x13 is 19, the UnifiedPushBroadcastReceiver branch.
    */
   public ActivityInjector3(AppComponent appComponent, UnifiedPushReceiverTag tag) {
      this.index = 0x13;
      this.component = appComponent;
   }

   /**
    * 0x14 is 20, which has no case of its own and reaches the default branch for
    * ViewMediaActivity.
    */
   public ActivityInjector3(AppComponent appComponent, ViewMediaActivityTag tag) {
      this.index = 0x14;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, FiltersActivityTag tag) {
      this.index = 0x7;
      this.component = appComponent;
   }

   /**
    * 0xd is 13, the NotificationClearBroadcastReceiver branch.
    */
   public ActivityInjector3(AppComponent appComponent, NotificationClearReceiverTag tag) {
      this.index = 0xd;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, TabPreferenceActivityTag tag) {
      // 0x12 is 18, the TabPreferenceActivity branch.
      this.index = 0x12;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, LoginActivityTag tag) {
      this.index = 0xa;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, FollowedTagsActivityTag tag) {
      this.index = 0x8;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, NotificationBlockStateReceiverTag tag) {
      this.index = 0xc;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, SplashActivityTag tag) {
      this.index = 0x11;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, ComposeActivityTag tag) {
      this.index = 0x4;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, SendStatusReceiverTag tag) {
      this.index = 0xf;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, LoginWebViewActivityTag tag) {
      this.index = 0xb;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, ScheduledStatusActivityTag tag) {
      this.index = 0xe;
      this.component = appComponent;
   }

   /**
    * Chosen by static type, so any argument typed Object gives index 2, the AnnouncementsActivity
    * branch. That includes a tag held in an Object variable.
    */
   public ActivityInjector3(AppComponent appComponent, Object ignored) {
      this.index = 0x2;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, EditProfileActivityTag tag) {
      this.index = 0x6;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, LicenseActivityTag tag) {
      this.index = 0x9;
      this.component = appComponent;
   }

   public ActivityInjector3(AppComponent appComponent, DraftsActivityTag tag) {
      this.index = 0x5;
      this.component = appComponent;
   }

   /**
    * Each branch casts before writing, so an object of the wrong type throws ClassCastException
    * with no field set. A null argument passes the cast and throws NullPointerException at the
    * first assignment. Each provider's get is called once per field, in the order the fields are
    * written.
    */
   @Override
   public final void inject(Object object) {
      switch (this.index) {
         case 0:
            AboutActivity aboutActivity = (AboutActivity)object;
            aboutActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            aboutActivity.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            return;
         case 1:
            AccessTokenLoginActivity accessTokenLoginActivity = (AccessTokenLoginActivity)object;
            accessTokenLoginActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            accessTokenLoginActivity.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            return;
         case 2:
            AnnouncementsActivity announcementsActivity = (AnnouncementsActivity)object;
            announcementsActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            announcementsActivity.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            announcementsActivity.serviceHandle = (ServiceHandle)this.component.serviceHandleProvider.get();
            return;
         case 3:
            InjectedActivity injectedActivity = (InjectedActivity)object;
            injectedActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            return;
         case 4:
            ComposeActivity composeActivity = (ComposeActivity)object;
            composeActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            composeActivity.serviceHandle = (ServiceHandle)this.component.serviceHandleProvider.get();
            composeActivity.dependencyHandle = (DependencyHandle)this.component.dependencyHandleProvider.get();
            return;
         case 5:
            DraftsActivity draftsActivity = (DraftsActivity)object;
            draftsActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            // The viewModelFactory fields here and in cases 6, 8, 11 and 14 are all filled from
            // serviceHandleProvider. A change to that provider affects every one of them.
            draftsActivity.viewModelFactory = (ServiceHandle)this.component.serviceHandleProvider.get();
            draftsActivity.draftDependency = (DraftDependency)this.component.draftDependencyProvider.get();
            return;
         case 6:
            EditProfileActivity editProfileActivity = (EditProfileActivity)object;
            editProfileActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            editProfileActivity.viewModelFactory = (ServiceHandle)this.component.serviceHandleProvider.get();
            return;
         case 7:
            FiltersActivity filtersActivity = (FiltersActivity)object;
            filtersActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            filtersActivity.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            filtersActivity.dependencyHandle = (DependencyHandle)this.component.dependencyHandleProvider.get();
            return;
         case 8:
            FollowedTagsActivity followedTagsActivity = (FollowedTagsActivity)object;
            followedTagsActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            followedTagsActivity.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            followedTagsActivity.viewModelFactory = (ServiceHandle)this.component.serviceHandleProvider.get();
            return;
         case 9:
            LicenseActivity licenseActivity = (LicenseActivity)object;
            licenseActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            return;
         case 10:
            LoginActivity loginActivity = (LoginActivity)object;
            loginActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            loginActivity.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            return;
         case 11:
            LoginWebViewActivity loginWebViewActivity = (LoginWebViewActivity)object;
            loginWebViewActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            loginWebViewActivity.viewModelFactory = (ServiceHandle)this.component.serviceHandleProvider.get();
            return;
         case 12:
            NotificationBlockStateBroadcastReceiver blockStateReceiver = (NotificationBlockStateBroadcastReceiver)object;
            // Unlike most branches, sessionHandle is assigned before activityDependency here and
            // in case 16.
            blockStateReceiver.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            blockStateReceiver.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            return;
         case 13:
            NotificationClearBroadcastReceiver clearReceiver = (NotificationClearBroadcastReceiver)object;
            clearReceiver.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            return;
         case 14:
            ScheduledStatusActivity scheduledStatusActivity = (ScheduledStatusActivity)object;
            scheduledStatusActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            scheduledStatusActivity.viewModelFactory = (ServiceHandle)this.component.serviceHandleProvider.get();
            scheduledStatusActivity.dependencyHandle = (DependencyHandle)this.component.dependencyHandleProvider.get();
            return;
         case 15:
            SendStatusBroadcastReceiver sendStatusReceiver = (SendStatusBroadcastReceiver)object;
            sendStatusReceiver.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            return;
         case 16:
            SendStatusService sendStatusService = (SendStatusService)object;
            sendStatusService.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            sendStatusService.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            sendStatusService.dependencyHandle = (DependencyHandle)this.component.dependencyHandleProvider.get();
            // A new StorageHelper is built on every injection from the application,
            // SharedPreferences and AppDatabase, so each injected service gets its own instance.
            // Both providers are called before the constructor runs.
            sendStatusService.storageHelper = new StorageHelper(this.component.getApplication(), (SharedPreferences)this.component.preferencesProvider.get(), (AppDatabase)this.component.appDatabaseProvider.get());
            sendStatusService.statusSender = (StatusSender)this.component.statusSenderProvider.get();
            return;
         case 17:
            SplashActivity splashActivity = (SplashActivity)object;
            splashActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            return;
         case 18:
            TabPreferenceActivity tabPreferenceActivity = (TabPreferenceActivity)object;
            tabPreferenceActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            tabPreferenceActivity.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            tabPreferenceActivity.dependencyHandle = (DependencyHandle)this.component.dependencyHandleProvider.get();
            return;
         case 19:
            UnifiedPushBroadcastReceiver unifiedPushReceiver = (UnifiedPushBroadcastReceiver)object;
            unifiedPushReceiver.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
            unifiedPushReceiver.sessionHandle = (SessionHandle)this.component.sessionHandleProvider.get();
            return;
         // Reached for 20 and for any index outside 0–19. No return is needed because this is the
         // last statement in the switch.
         default:
            ViewMediaActivity viewMediaActivity = (ViewMediaActivity)object;
            viewMediaActivity.activityDependency = (ActivityDependency)this.component.activityDependencyProvider.get();
      }
   }
}
