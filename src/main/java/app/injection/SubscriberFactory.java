/*
 * Android injector factory whose constructors differ only in the type of their last argument. Each
 * overload except the base one records a fixed classId from 0 to 9. create later uses that id to
 * choose which FragmentInjector4 constructor to call. Every path returns a new FragmentInjector4
 * built from the stored AppComponent.
 */
package app.injection;

import app.subscriber.SubscriberFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class SubscriberFactory implements AndroidInjector.Factory<Object> {
  /**
   * Not final, so it can be changed after construction, and the next createSubscriber call then
   * follows the new value.
   */
  public int classId;
  public final AppComponent self;

  public SubscriberFactory(AppComponent appComponent, AndroidInjector<Object> moduleComponent,
          int i) {
    // This is the only constructor that stores a caller-chosen id, and every other overload
    // delegates here with a constant.
    this.classId = i;
    this.self = appComponent;
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          SubscriberFourthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 4);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          SubscriberSixthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 6);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          SubscriberSeventhKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 7);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          SubscriberEighthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 8);
  }

  /**
   * ProvidesBase maps to 9, which has no explicit case in createSubscriber and uses the final
   * fallback.
   */
  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent, ProvidesBase providesBase) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 9);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          SubscriberFifthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 5);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent, int i) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 1);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent, EnumNameHelper enumNameHelper) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 3);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent, Object obj) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 2);
  }

  public SubscriberFactory(AppComponent appComponent, ModuleComponent moduleComponent) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 0);
  }

  @Override
  public final AndroidInjector<Object> create(Object o) {
    // A non-SubscriberFragment argument throws ClassCastException here, while null passes the cast
    // and is rejected by requireNonNull in createSubscriber.
    return createSubscriber((SubscriberFragment) o);
  }

  public final FragmentInjector4 createSubscriber(SubscriberFragment fragment) {
    Objects.requireNonNull(fragment);
    // Ids 0 to 8 pick a matching overload. Id 9, or any other value such as one set through the
    // base constructor, ends at the ninth-key constructor below. The fragment itself is only
    // null-checked and never passed on.
    switch (classId) {
      case 0: {
        return new FragmentInjector4(self);
      }
      case 1: {
        return new FragmentInjector4(self, 0);
      }
      case 2: {
        return new FragmentInjector4(self, (Object) null);
      }
      case 3: {
        return new FragmentInjector4(self, (EnumNameHelper) null);
      }
      case 4: {
        return new FragmentInjector4(self, (SubscriberInjectorFourthKey) null);
      }
      case 5: {
        return new FragmentInjector4(self, (SubscriberInjectorFifthKey) null);
      }
      case 6: {
        return new FragmentInjector4(self, (SubscriberInjectorSixthKey) null);
      }
      case 7: {
        return new FragmentInjector4(self, (SubscriberInjectorSeventhKey) null);
      }
      case 8: {
        return new FragmentInjector4(self, (SubscriberInjectorEighthKey) null);
      }
    }
    return new FragmentInjector4(self, (SubscriberInjectorNinthKey) null);
  }
}
