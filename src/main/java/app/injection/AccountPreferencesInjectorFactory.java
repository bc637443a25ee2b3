/*
 * Records a class id chosen by which constructor a caller reaches, then uses that id in create to
 * build an AccountPreferencesInjector through the matching overload. Every constructor forwards
 * through this(...) to the int constructor taking AndroidInjector<Object>, which alone stores
 * classId and self; no constructor keeps its last argument. create must receive a non-null
 * AccountPreferencesFragment, though it reads nothing from it.
 */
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
public final class AccountPreferencesInjectorFactory implements AndroidInjector.Factory<Object> {
  /**
   * Public and not final, and create reads it on every call, so a value changed after construction
   * changes which injector is built.
   */
  public int classId;
  public final AppComponent self;

  /**
   * Only appComponent is kept; the second argument is cast and then dropped.
   */
  public AccountPreferencesInjectorFactory(AppComponent appComponent, AndroidInjector<Object> moduleComponent,
          int i) {
    // The only place classId and self are set; for example the ConfigRecord constructor arrives
    // here with 3.
    this.classId = i;
    this.self = appComponent;
  }

  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferencesInjectorFactoryFourthKey key) {
    // The cast sends this(...) to the AndroidInjector<Object> int constructor; with a bare
    // ModuleComponent it would match the id-1 overload below and the id would be 1, not 4.
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 4);
  }

  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferencesInjectorFactoryEighthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 8);
  }

  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferencesInjectorFactoryNinthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 9);
  }

  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferencesInjectorFactoryFifthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 5);
  }

  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferencesInjectorFactorySixthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 6);
  }

  /**
   * Matches any last argument with no more specific overload, giving id 2; a null cast to
   * ConfigRecord or to a key type picks that overload instead.
   */
  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          Object obj) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 2);
  }

  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ConfigRecord configRecord) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 3);
  }

  /**
   * No marker argument at all gives id 0.
   */
  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 0);
  }

  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          AccountPreferencesInjectorFactorySeventhKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 7);
  }

  /**
   * The int value is ignored; this overload always gives id 1.
   */
  public AccountPreferencesInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          int i) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 1);
  }

  @Override
  public final AndroidInjector<Object> create(Object o) {
    // An argument that is not an AccountPreferencesFragment fails this cast with
    // ClassCastException; a null passes the cast and then fails in requireNonNull.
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
          // The int argument selects the injector's int overload, pairing id 1 with the factory's
          // int constructor.
          return new AccountPreferencesInjector(self, 0);
      }
      case 2:  {
          return new AccountPreferencesInjector(self, (Object) null);
      }
      case 3:  {
          return new AccountPreferencesInjector(self, (ConfigRecord) null);
      }
      case 4:  {
          return new AccountPreferencesInjector(self, (AccountPreferencesInjectorFourthKey) null);
      }
      case 5:  {
          return new AccountPreferencesInjector(self, (AccountPreferencesInjectorFifthKey) null);
      }
      case 6:  {
          return new AccountPreferencesInjector(self, (AccountPreferencesInjectorSixthKey) null);
      }
      case 7:  {
          return new AccountPreferencesInjector(self, (AccountPreferencesInjectorSeventhKey) null);
      }
      case 8:  {
          return new AccountPreferencesInjector(self, (AccountPreferencesInjectorEighthKey) null);
      }
      // Id 9, set by the NinthKey constructor, ends here and still gets the NinthKey injector, so
      // ids 4 to 9 each pair key types of the same number.
      default: {
          return new AccountPreferencesInjector(self, (AccountPreferencesInjectorNinthKey) null);
      }
    }
  }
}
