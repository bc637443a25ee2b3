package app.injection;

/**
 * Each get() call returns a new factory. Nothing is cached, so two calls give two distinct
 * instances.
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
        return new HandlerFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 1: {
        ModuleComponent moduleComponent = self;
        return new ViewModelBinding(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 2: {
        ModuleComponent moduleComponent = self;
        return new PreferencesFragmentFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 3: {
        ModuleComponent moduleComponent = self;
        return new ObjectInjectorFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 4: {
        ModuleComponent moduleComponent = self;
        return new FilterFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 5: {
        ModuleComponent moduleComponent = self;
        return new SubscriberFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 6: {
        ModuleComponent moduleComponent = self;
        return new ListenerFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 7: {
        ModuleComponent moduleComponent = self;
        return new ModelFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 8: {
        ModuleComponent moduleComponent = self;
        return new ScreenInjectorFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 9: {
        ModuleComponent moduleComponent = self;
        return new FragmentInjectorFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 10: {
        ModuleComponent moduleComponent = self;
        return new ObserverFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 11: {
        ModuleComponent moduleComponent = self;
        return new CallbackFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 12: {
        ModuleComponent moduleComponent = self;
        return new ComponentFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 13: {
        ModuleComponent moduleComponent = self;
        return new RequestFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 14: {
        ModuleComponent moduleComponent = self;
        return new InjectorFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 15: {
        ModuleComponent moduleComponent = self;
        return new ItemFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 16: {
        ModuleComponent moduleComponent = self;
        return new ContentFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 17: {
        ModuleComponent moduleComponent = self;
        return new SourceFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      case 18: {
        ModuleComponent moduleComponent = self;
        // The Object overload gives this factory classId 2, so its create() uses the injector
        // constructor that takes (Object) null.
        return new AccountPreferenceFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
      default: {
        ModuleComponent moduleComponent = self;
        return new PageInjectorFactory(moduleComponent.parent, moduleComponent.self, (Object) null);
      }
    }
  }
}
