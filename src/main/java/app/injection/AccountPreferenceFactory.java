package app.injection;

import app.config.ConfigRecord;
import com.keylesspalace.tusky.components.preference.AccountPreferencesFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Builds an AccountPreferencesInjector for a fragment, choosing the injector constructor by
 * classId. The constructor that was called fixes the id: only the type of its last argument
 * matters, and that argument's value is never read.
 */
public final class AccountPreferenceFactory implements AndroidInjector.Factory<Object> {
  public int classId;
  public final AppComponent self;

  /**
   * Only appComponent is kept; the second argument is cast and then dropped.
   */
  public AccountPreferenceFactory(AppComponent appComponent, AndroidInjector<Object> moduleComponent,
          int i) {
    this.classId = i;
    this.self = appComponent;
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferenceFourthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 4);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferenceEighthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 8);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferenceNinthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 9);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferenceFifthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 5);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferenceSixthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 6);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          Object obj) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 2);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ConfigRecord configRecord) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 3);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 0);
  }

  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferenceSeventhKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 7);
  }

  /**
   * The int value is ignored; this overload always gives id 1.
   */
  public AccountPreferenceFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          int i) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 1);
  }

  @Override
  public final AndroidInjector<Object> create(Object o) {
    return create((AccountPreferencesFragment) o);
  }

  /**
   * A null fragment throws NullPointerException; otherwise the fragment is not used. Ids 0 to 8
   * map to matching injector overloads. Id 9 and any other value, negatives included, reach the
   * default.
   */
  public final AccountPreferencesInjector create(AccountPreferencesFragment fragment) {
    Objects.requireNonNull(fragment);
    switch (classId) {
      case 0:  {
          return new AccountPreferencesInjector(self);
      }
      case 1:  {
          return new AccountPreferencesInjector(self, 0);
      }
      case 2:  {
          return new AccountPreferencesInjector(self, (Object) null);
      }
      case 3:  {
          return new AccountPreferencesInjector(self, (ConfigRecord) null);
      }
      case 4:  {
          return new AccountPreferencesInjector(self, (AccountInjectorFourthKey) null);
      }
      case 5:  {
          return new AccountPreferencesInjector(self, (AccountInjectorFifthKey) null);
      }
      case 6:  {
          return new AccountPreferencesInjector(self, (AccountInjectorSixthKey) null);
      }
      case 7:  {
          return new AccountPreferencesInjector(self, (AccountInjectorSeventhKey) null);
      }
      case 8:  {
          return new AccountPreferencesInjector(self, (AccountInjectorEighthKey) null);
      }
      default: {
          return new AccountPreferencesInjector(self, (AccountInjectorNinthKey) null);
      }
    }
  }
}
