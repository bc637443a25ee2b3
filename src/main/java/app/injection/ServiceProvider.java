/*
 * Runs the same classId-to-factory switch as DefaultProvider, building a new factory on each get()
 * from the ActivityComponent's appComponent and the component itself. Here every branch passes its
 * null third argument cast to Object. That uniform cast selects each factory's Object-typed
 * constructor overload. As a result, a factory built for a given classId can be configured
 * differently from DefaultProvider's, as case 5 shows.
 */
package app.injection;

/**
 * Each get() call returns a new factory. Nothing is cached, so two calls give two distinct
 * instances.
 * The module component is the ActivityComponent, whose self is itself.
 */
public final class ServiceProvider implements javax.inject.Provider {
  /**
   * Chooses the branch in get(), and only 0 to 18 have their own case.
   */
  public final int classId;
  /**
   * Cast to ActivityComponent in every branch, so any other ModuleComponent subtype makes get()
   * throw ClassCastException before a factory is built.
   */
  public final ModuleComponent self;

  public ServiceProvider(ModuleComponent moduleComponent, int i) {
    this.classId = i;
    this.self = moduleComponent;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0: {
        return new ActivityScreenInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 1: {
        // This builds the same type as DefaultProvider's case 1, but the Object cast can select a
        // different FragmentBaseInjectorFactory constructor.
        return new FragmentBaseInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 2: {
        return new DependentFragmentInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 3: {
        return new FeedEntryInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 4: {
        return new ClientEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 5: {
        // Passing Object picks the SubscriberFactory(AppComponent, ModuleComponent, Object)
        // constructor, which sets classId 2, so its createSubscriber returns new
        // FragmentInjector4(self, (Object) null). DefaultProvider's case 5 instead reaches classId
        // 9.
        return new SubscriberFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 6: {
        return new ContributedInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 7: {
        return new InjectionTargetInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 8: {
        return new ServiceEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 9: {
        return new InjectedServiceInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 10: {
        return new InjectedActivityInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 11: {
        return new ActionEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 12: {
        return new ComponentTargetInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 13: {
        return new SourceEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 14: {
        return new ServiceClientInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 15: {
        return new QueueFragmentInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 16: {
        return new ViewScreenInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 17: {
        return new NotificationPreferencesInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 18: {
        return new AccountPreferencesInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      default: {
        // Covers classId 19 and every out-of-range value, negative ones included, and no id is
        // rejected.
        return new ActivityEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
    }
  }
}
