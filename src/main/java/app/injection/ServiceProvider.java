package app.injection;

/**
 * Each get() call returns a new factory. Nothing is cached, so two calls give two distinct
 * instances.
 * The module component is the ActivityComponent, whose self is itself.
 */
public final class ServiceProvider implements javax.inject.Provider {
  public final int classId;
  public final ModuleComponent self;

  public ServiceProvider(ModuleComponent moduleComponent, int i) {
    this.classId = i;
    this.self = moduleComponent;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0: {
        ModuleComponent moduleComponent = self;
        return new ScopedInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 1: {
        ModuleComponent moduleComponent = self;
        return new FragmentBaseInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 2: {
        ModuleComponent moduleComponent = self;
        return new PreferencesFragmentFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 3: {
        ModuleComponent moduleComponent = self;
        return new FeedEntryInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 4: {
        ModuleComponent moduleComponent = self;
        return new ClientEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 5: {
        ModuleComponent moduleComponent = self;
        return new SubscriberFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 6: {
        ModuleComponent moduleComponent = self;
        return new ContributedInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 7: {
        ModuleComponent moduleComponent = self;
        return new InjectionTargetInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 8: {
        ModuleComponent moduleComponent = self;
        return new ServiceEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 9: {
        ModuleComponent moduleComponent = self;
        return new InjectedServiceInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 10: {
        ModuleComponent moduleComponent = self;
        return new DefaultInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 11: {
        ModuleComponent moduleComponent = self;
        return new ActionEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 12: {
        ModuleComponent moduleComponent = self;
        return new ComponentTargetInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 13: {
        ModuleComponent moduleComponent = self;
        return new SourceEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 14: {
        ModuleComponent moduleComponent = self;
        return new ServiceClientInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 15: {
        ModuleComponent moduleComponent = self;
        return new QueueFragmentInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 16: {
        ModuleComponent moduleComponent = self;
        return new BoundInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 17: {
        ModuleComponent moduleComponent = self;
        return new NotificationPreferencesInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 18: {
        ModuleComponent moduleComponent = self;
        // The Object overload gives this factory classId 2, so its create() uses the injector
        // constructor that takes (Object) null.
        return new AccountPreferencesInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      default: {
        ModuleComponent moduleComponent = self;
        return new ActivityEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
    }
  }
}
