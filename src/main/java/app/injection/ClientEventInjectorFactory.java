/*
 * Turns a ClientEvent into a new ClientEventInjector chosen by this factory's classId. create
 * casts its argument, and createFilterItem null-checks it and then picks a ClientEventInjector
 * constructor through the static type of a null argument. Every constructor except the
 * AndroidInjector one forwards to that one with a fixed number, so classId is the only state that
 * differs between factories. classId is public and writable, and createFilterItem reads it on
 * every call, so a reassignment affects later injectors.
 */
package app.injection;

import app.config.ConfigRecord;
import app.event.ClientEvent;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Builds a ClientEventInjector for each ClientEvent. The constructor that was called fixes classId, and
 * only the last argument's type picks it: ConfigRecord gives 3, Object gives 2, ClientEventInjectorFactoryNinthKey
 * gives 9. The argument's value is ignored.
 */
public final class ClientEventInjectorFactory implements AndroidInjector.Factory<Object> {
  /**
   * Read again by each createFilterItem call; never validated, so any int is stored.
   */
  public int classId;
  public final AppComponent self;

  /**
   * Keeps only appComponent; the module argument is cast and dropped.
   */
  public ClientEventInjectorFactory(AppComponent appComponent, AndroidInjector<Object> moduleComponent,
          int i) {
    this.classId = i;
    this.self = appComponent;
  }

  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ClientEventInjectorFactorySixthKey key) {
    // The cast makes the AndroidInjector constructor the target. Without it, the (AppComponent,
    // ModuleComponent, int) overload also matches the literal, would be picked, and would store 1
    // instead of 6.
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 6);
  }

  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ClientEventInjectorFactoryFifthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 5);
  }

  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ClientEventInjectorFactoryEighthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 8);
  }

  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ClientEventInjectorFactoryFourthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 4);
  }

  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ClientEventInjectorFactorySeventhKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 7);
  }

  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent,
          ClientEventInjectorFactoryNinthKey key) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 9);
  }

  /**
   * The int value is ignored; the id is always 1.
   */
  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent, int i) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 1);
  }

  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent, ConfigRecord configRecord) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 3);
  }

  /**
   * Lands here for any third argument whose static type is Object. A bare null would match several
   * reference overloads at once and not compile, so callers must cast it.
   */
  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent, Object obj) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 2);
  }

  /**
   * The two-argument form gives classId 0, the case that uses ClientEventInjector's
   * single-argument constructor.
   */
  public ClientEventInjectorFactory(AppComponent appComponent, ModuleComponent moduleComponent) {
    this(appComponent, (AndroidInjector<Object>) moduleComponent, 0);
  }

  /**
   * A non-ClientEvent argument throws ClassCastException before any switch runs. A null passes the
   * cast and is rejected by requireNonNull.
   */
  @Override
  public final AndroidInjector<Object> create(Object o) {
    return createFilterItem((ClientEvent) o);
  }

  /**
   * A null clientEvent throws NullPointerException; otherwise the event is not used. Ids 0 to 8
   * select matching ClientEventInjector overloads. Id 9 or any other id builds the ninth-key variant.
   */
  public final ClientEventInjector createFilterItem(ClientEvent clientEvent) {
    // The check comes before the switch, so a null event builds no injector for any classId.
    Objects.requireNonNull(clientEvent);
    switch (classId) {
      case 0: {
        return new ClientEventInjector(self);
      }
      case 1: {
        return new ClientEventInjector(self, 0);
      }
      case 2: {
        // Typed nulls only steer overload resolution. Changing a cast changes which
        // ClientEventInjector constructor runs.
        return new ClientEventInjector(self, (Object) null);
      }
      case 3: {
        return new ClientEventInjector(self, (ConfigRecord) null);
      }
      case 4: {
        return new ClientEventInjector(self, (ClientEventInjectorFourthKey) null);
      }
      case 5: {
        return new ClientEventInjector(self, (ClientEventInjectorFifthKey) null);
      }
      case 6: {
        return new ClientEventInjector(self, (ClientEventInjectorSixthKey) null);
      }
      case 7: {
        return new ClientEventInjector(self, (ClientEventInjectorSeventhKey) null);
      }
      case 8: {
        return new ClientEventInjector(self, (ClientEventInjectorEighthKey) null);
      }
    }
    // Negative ids and ids above 9 also end here, so an unexpected classId never throws.
    return new ClientEventInjector(self, (ClientEventInjectorNinthKey) null);
  }
}
