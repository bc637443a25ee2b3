/*
 * Fills the serviceHandle field of a ServiceClient with a value from the AppComponent's
 * serviceHandleProvider. Each constructor records a classId, which is chosen by the static type of
 * its second argument. inject then passes the target through injectAll to injectServiceHandle,
 * where a switch on that classId picks a branch.
 */
package app.injection;

import app.client.ServiceClient;
import dagger.android.AndroidInjector;

public final class ServiceClientInjector implements AndroidInjector<Object> {
  /**
   * Set once, by the three-argument constructor. Every branch of injectServiceHandle makes the
   * same assignment, so this value does not change what is injected.
   */
  public int classId;
  public final AppComponent self;

  /**
   * This is the only constructor that stores the classId it is given. The two-argument int
   * overload below stores 1 whatever its value, so new ServiceClientInjector(c, 5) gives classId
   * 1, while new ServiceClientInjector(c, 5, 0) gives 5.
   */
  public ServiceClientInjector(AppComponent appComponent, int i, int i2) {
    this.classId = i;
    this.self = appComponent;
  }

  public ServiceClientInjector(AppComponent appComponent, EnumNameHelper enumNameHelper) {
    this(appComponent, 3, 0);
  }

  public ServiceClientInjector(AppComponent appComponent, ServiceClientNinthKey key) {
    this(appComponent, 9, 0);
  }

  public ServiceClientInjector(AppComponent appComponent, ServiceClientFourthKey key) {
    this(appComponent, 4, 0);
  }

  public ServiceClientInjector(AppComponent appComponent, ServiceClientSeventhKey key) {
    this(appComponent, 7, 0);
  }

  public ServiceClientInjector(AppComponent appComponent, ServiceClientSixthKey key) {
    this(appComponent, 6, 0);
  }

  public ServiceClientInjector(AppComponent appComponent, ServiceClientFifthKey key) {
    this(appComponent, 5, 0);
  }

  public ServiceClientInjector(AppComponent appComponent, ServiceClientEighthKey key) {
    this(appComponent, 8, 0);
  }

  /**
   * A null whose static type has no more specific overload here binds to this Object overload and
   * gives classId 2.
   */
  public ServiceClientInjector(AppComponent appComponent, Object obj) {
    this(appComponent, 2, 0);
  }

  public ServiceClientInjector(AppComponent appComponent, int i) {
    this(appComponent, 1, 0);
  }

  public ServiceClientInjector(AppComponent appComponent) {
    this(appComponent, 0, 0);
  }

  @Override
  public final void inject(Object o) {
    // The cast throws ClassCastException for anything that is not a ServiceClient. A null passes
    // the cast and fails in injectServiceHandle with NullPointerException, after the provider's
    // get has already run.
    injectAll((ServiceClient) o);
  }

  public final void injectAll(ServiceClient target) {
    injectServiceHandle(target);
  }

  public final void injectServiceHandle(ServiceClient target) {
    switch (classId) {
      case 0: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 1: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 2: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 3: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 4: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 5: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 6: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 7: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      case 8: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
      default: {
        target.serviceHandle = (ServiceHandle) self.serviceHandleProvider.get();
        break;
      }
    }
  }
}
