package app.injection;

/**
 * Maps classId to an ActivityInjectorFactory built with a different, non-sequential number: id 0
 * gives 22 and id 1 gives 0. The third argument is always 0, and each call creates a new instance.
 */
public final class DescriptorProvider implements javax.inject.Provider {
  public final int classId;
  public final AppComponent self;

  public DescriptorProvider(AppComponent appComponent, int i) {
    this.classId = i;
    this.self = appComponent;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 22, 0);
      }
      case 1: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 0, 0);
      }
      case 2: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 14, 0);
      }
      case 3: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 15, 0);
      }
      case 4: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 19, 0);
      }
      case 5: {
        AppComponent appComponent = self;
        // Id 5 is the only case here that builds an ActivityFactory, with 1. MenuProvider's
        // fallback builds ActivityFactory 0.
        return new ActivityFactory(appComponent.selfRef, 1, 0);
      }
      case 6: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 12, 0);
      }
      case 7: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 27, 0);
      }
      case 8: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 9, 0);
      }
      case 9: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 10, 0);
      }
      case 10: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 5, 0);
      }
      case 11: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 20, 0);
      }
      case 12: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 11, 0);
      }
      case 13: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 21, 0);
      }
      case 14: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 4, 0);
      }
      case 15: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 7, 0);
      }
      case 16: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 25, 0);
      }
      case 17: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 1, 0);
      }
      case 18: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 24, 0);
      }
      case 19: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 23, 0);
      }
      case 20: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 18, 0);
      }
      case 21: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 16, 0);
      }
      case 22: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 28, 0);
      }
      case 23: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 17, 0);
      }
      case 24: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 2, 0);
      }
      case 25: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 13, 0);
      }
      case 26: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 6, 0);
      }
      case 27: {
        AppComponent appComponent = self;
        return new ActivityInjectorFactory(appComponent.selfRef, 8, 0);
      }
    }
    // Reached for 28 and any id outside 0 to 27, negatives included, giving number 3.
    AppComponent appComponent = self;
    return new ActivityInjectorFactory(appComponent.selfRef, 3, 0);
  }
}
