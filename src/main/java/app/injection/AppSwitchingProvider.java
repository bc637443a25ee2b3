/*
 * Serves as a javax.inject.Provider whose get() turns a classId fixed at construction into a newly
 * built factory object. Every case returns at once, so each call builds exactly one object and
 * nothing is cached between calls. Both fields are set once in the constructor and only read by
 * get(). The component's selfRef is handed to whatever is built.
 */
package app.injection;

/**
 * Maps classId to an ActivityInjectorFactory built with a different, non-sequential number: id 0
 * gives 22 and id 1 gives 0. The third argument is always 0, and each call creates a new instance.
 */
public final class AppSwitchingProvider implements javax.inject.Provider {
  /**
   * Any int is accepted, and values outside 0 to 27 reach the shared fallback instead of failing.
   */
  public final int classId;
  public final AppComponent self;

  /**
   * Neither argument is checked. A null appComponent only shows up in get(), as a
   * NullPointerException when selfRef is read.
   */
  public AppSwitchingProvider(AppComponent appComponent, int i) {
    this.classId = i;
    this.self = appComponent;
  }

  /**
   * The Provider is raw, so callers get Object back and must cast. The concrete class depends on
   * classId, as case 5 shows.
   */
  @Override
  public final Object get() {
    // For example, classId 12 matches case 12 and builds with 11. classId 28 matches no label and
    // takes the fallback with 3.
    switch (classId) {
      case 0: {
        return new ActivityInjectorFactory(self.selfRef, 22, 0);
      }
      case 1: {
        return new ActivityInjectorFactory(self.selfRef, 0, 0);
      }
      case 2: {
        return new ActivityInjectorFactory(self.selfRef, 14, 0);
      }
      case 3: {
        return new ActivityInjectorFactory(self.selfRef, 15, 0);
      }
      case 4: {
        return new ActivityInjectorFactory(self.selfRef, 19, 0);
      }
      case 5: {
        // Id 5 is the only case here that builds an ActivityFactory, with 1. StatusScreensSwitchingProvider's
        // fallback builds ActivityFactory 0.
        return new ActivityFactory(self.selfRef, 1, 0);
      }
      case 6: {
        return new ActivityInjectorFactory(self.selfRef, 12, 0);
      }
      case 7: {
        return new ActivityInjectorFactory(self.selfRef, 27, 0);
      }
      case 8: {
        return new ActivityInjectorFactory(self.selfRef, 9, 0);
      }
      case 9: {
        return new ActivityInjectorFactory(self.selfRef, 10, 0);
      }
      case 10: {
        return new ActivityInjectorFactory(self.selfRef, 5, 0);
      }
      case 11: {
        return new ActivityInjectorFactory(self.selfRef, 20, 0);
      }
      case 12: {
        return new ActivityInjectorFactory(self.selfRef, 11, 0);
      }
      case 13: {
        return new ActivityInjectorFactory(self.selfRef, 21, 0);
      }
      case 14: {
        return new ActivityInjectorFactory(self.selfRef, 4, 0);
      }
      case 15: {
        return new ActivityInjectorFactory(self.selfRef, 7, 0);
      }
      case 16: {
        return new ActivityInjectorFactory(self.selfRef, 25, 0);
      }
      case 17: {
        return new ActivityInjectorFactory(self.selfRef, 1, 0);
      }
      case 18: {
        return new ActivityInjectorFactory(self.selfRef, 24, 0);
      }
      case 19: {
        return new ActivityInjectorFactory(self.selfRef, 23, 0);
      }
      case 20: {
        return new ActivityInjectorFactory(self.selfRef, 18, 0);
      }
      case 21: {
        return new ActivityInjectorFactory(self.selfRef, 16, 0);
      }
      case 22: {
        return new ActivityInjectorFactory(self.selfRef, 28, 0);
      }
      case 23: {
        return new ActivityInjectorFactory(self.selfRef, 17, 0);
      }
      case 24: {
        return new ActivityInjectorFactory(self.selfRef, 2, 0);
      }
      case 25: {
        return new ActivityInjectorFactory(self.selfRef, 13, 0);
      }
      case 26: {
        return new ActivityInjectorFactory(self.selfRef, 6, 0);
      }
      case 27: {
        return new ActivityInjectorFactory(self.selfRef, 8, 0);
      }
    }
    // Reached for 28 and any id outside 0 to 27, negatives included, giving number 3.
    return new ActivityInjectorFactory(self.selfRef, 3, 0);
  }
}
