package app.injection;

/**
 * Builds the same factory types, in the same order, as ServiceProvider. Here each null is cast to
 * that factory's ninth-key type, so the built factories carry a different classId.
 * The module component is the ActivityComponent, whose self is itself.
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
        return new ScopedInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 1: {
        ModuleComponent moduleComponent = self;
        return new FragmentBaseInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (FragmentBaseInjectorFactoryTagNine) null);
      }
      case 2: {
        ModuleComponent moduleComponent = self;
        return new PreferencesFragmentFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 3: {
        ModuleComponent moduleComponent = self;
        return new FeedEntryInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (NinthFeedEntryInjectorFactoryKey) null);
      }
      case 4: {
        ModuleComponent moduleComponent = self;
        return new ClientEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (ClientEventInjectorFactoryNinthKey) null);
      }
      case 5: {
        ModuleComponent moduleComponent = self;
        // ProvidesBase is the SubscriberFactory overload that sets id 9, matching the ninth-key
        // choice used for the other factories.
        return new SubscriberFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (ProvidesBase) null);
      }
      case 6: {
        ModuleComponent moduleComponent = self;
        return new ContributedInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 7: {
        ModuleComponent moduleComponent = self;
        return new InjectionTargetInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (InjectionTargetInjectorFactoryVariantNine) null);
      }
      case 8: {
        ModuleComponent moduleComponent = self;
        return new ServiceEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (ScreenLabel) null);
      }
      case 9: {
        ModuleComponent moduleComponent = self;
        return new InjectedServiceInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (NinthInjectedServiceInjectorFactoryKey) null);
      }
      case 10: {
        ModuleComponent moduleComponent = self;
        return new DefaultInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 11: {
        ModuleComponent moduleComponent = self;
        return new ActionEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (ActionEventInjectorFactoryKindNine) null);
      }
      case 12: {
        ModuleComponent moduleComponent = self;
        return new ComponentTargetInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (ScopeModule) null);
      }
      case 13: {
        ModuleComponent moduleComponent = self;
        return new SourceEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (SourceEventInjectorFactoryKindNine) null);
      }
      case 14: {
        ModuleComponent moduleComponent = self;
        return new ServiceClientInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (ServiceClientInjectorFactoryTag9) null);
      }
      case 15: {
        ModuleComponent moduleComponent = self;
        return new QueueFragmentInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (QueueFragmentInjectorFactoryTagNine) null);
      }
      case 16: {
        ModuleComponent moduleComponent = self;
        return new BoundInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (Object) null);
      }
      case 17: {
        ModuleComponent moduleComponent = self;
        return new NotificationPreferencesInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (NotificationPreferencesInjectorFactoryVariantNine) null);
      }
      case 18: {
        ModuleComponent moduleComponent = self;
        return new AccountPreferencesInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (AccountPreferencesInjectorFactoryNinthKey) null);
      }
      default: {
        ModuleComponent moduleComponent = self;
        return new ActivityEventInjectorFactory(((ActivityComponent) moduleComponent).appComponent, (ActivityComponent) moduleComponent, (PageLabel) null);
      }
    }
  }
}
