package app.injection;

/**
 * Builds the same factory types, in the same order, as ServiceProvider. Here each null is cast to
 * that factory's ninth-key type, so the built factories carry a different classId.
 */
public final class DefaultProvider implements javax.inject.Provider {
  public final int classId;
  public final ModuleComponent self;

  public DefaultProvider(ModuleComponent moduleComponent, int i) {
    this.classId = i;
    this.self = moduleComponent;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0: {
        ModuleComponent moduleComponent = self;
        return new HandlerFactory(moduleComponent.parent, moduleComponent.self, (HandlerNinthKey) null);
      }
      case 1: {
        ModuleComponent moduleComponent = self;
        return new ViewModelBinding(moduleComponent.parent, moduleComponent.self, (ViewModelBindingNinthKey) null);
      }
      case 2: {
        ModuleComponent moduleComponent = self;
        return new PreferencesFragmentFactory(moduleComponent.parent, moduleComponent.self, (PreferencesFragmentNinthKey) null);
      }
      case 3: {
        ModuleComponent moduleComponent = self;
        return new ObjectInjectorFactory(moduleComponent.parent, moduleComponent.self, (ObjectInjectorNinthKey) null);
      }
      case 4: {
        ModuleComponent moduleComponent = self;
        return new FilterFactory(moduleComponent.parent, moduleComponent.self, (FilterNinthKey) null);
      }
      case 5: {
        ModuleComponent moduleComponent = self;
        // ProvidesBase is the SubscriberFactory overload that sets id 9, matching the ninth-key
        // choice used for the other factories.
        return new SubscriberFactory(moduleComponent.parent, moduleComponent.self, (ProvidesBase) null);
      }
      case 6: {
        ModuleComponent moduleComponent = self;
        return new ListenerFactory(moduleComponent.parent, moduleComponent.self, (ListenerNinthKey) null);
      }
      case 7: {
        ModuleComponent moduleComponent = self;
        return new ModelFactory(moduleComponent.parent, moduleComponent.self, (ModelNinthKey) null);
      }
      case 8: {
        ModuleComponent moduleComponent = self;
        return new ScreenInjectorFactory(moduleComponent.parent, moduleComponent.self, (EntityMapperNinthKey) null);
      }
      case 9: {
        ModuleComponent moduleComponent = self;
        return new FragmentInjectorFactory(moduleComponent.parent, moduleComponent.self, (FragmentInjectorNinthKey) null);
      }
      case 10: {
        ModuleComponent moduleComponent = self;
        return new ObserverFactory(moduleComponent.parent, moduleComponent.self, (ObserverNinthKey) null);
      }
      case 11: {
        ModuleComponent moduleComponent = self;
        return new CallbackFactory(moduleComponent.parent, moduleComponent.self, (CallbackNinthKey) null);
      }
      case 12: {
        ModuleComponent moduleComponent = self;
        return new ComponentFactory(moduleComponent.parent, moduleComponent.self, (ComponentNinthKey) null);
      }
      case 13: {
        ModuleComponent moduleComponent = self;
        return new RequestFactory(moduleComponent.parent, moduleComponent.self, (RequestNinthKey) null);
      }
      case 14: {
        ModuleComponent moduleComponent = self;
        return new InjectorFactory(moduleComponent.parent, moduleComponent.self, (InjectorNinthKey) null);
      }
      case 15: {
        ModuleComponent moduleComponent = self;
        return new ItemFactory(moduleComponent.parent, moduleComponent.self, (ItemNinthKey) null);
      }
      case 16: {
        ModuleComponent moduleComponent = self;
        return new ContentFactory(moduleComponent.parent, moduleComponent.self, (ContentNinthKey) null);
      }
      case 17: {
        ModuleComponent moduleComponent = self;
        return new SourceFactory(moduleComponent.parent, moduleComponent.self, (SourceNinthKey) null);
      }
      case 18: {
        ModuleComponent moduleComponent = self;
        return new AccountPreferenceFactory(moduleComponent.parent, moduleComponent.self, (AccountPreferenceNinthKey) null);
      }
      default: {
        ModuleComponent moduleComponent = self;
        return new PageInjectorFactory(moduleComponent.parent, moduleComponent.self, (ViewMapperNinthKey) null);
      }
    }
  }
}
