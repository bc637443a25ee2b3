/*
 * Returns a new ActivityInjectorFactory built with 26 and 0 when classId is 0, and a new
 * ActivityFactory with 0 and 0 for any other classId, both from self.selfRef.
 */
package app.injection;

public final class StatusScreensSwitchingProvider implements javax.inject.Provider {
  public final int classId;
  public final AppComponent self;

  public StatusScreensSwitchingProvider(AppComponent appComponent, int i) {
    this.classId = i;
    this.self = appComponent;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0: {
        return new ActivityInjectorFactory(self.selfRef, 26, 0);
      }
    }
    return new ActivityFactory(self.selfRef, 0, 0);
  }
}
