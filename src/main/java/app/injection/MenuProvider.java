package app.injection;

/**
 * Id 0 builds ActivityInjectorFactory 26. Any other id, negatives included, builds ActivityFactory
 * 0. Each call makes a new instance.
 */
public final class MenuProvider implements javax.inject.Provider {
  public final int classId;
  public final AppComponent self;

  public MenuProvider(AppComponent appComponent, int i) {
    this.classId = i;
    this.self = appComponent;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 26, 0);
      }
    }
    AppComponent appComponent = self;
    return new ActivityFactory(appComponent.selfRef, 0, 0);
  }
}
