/*
 * Maps an integer classId to one of twenty factory types and builds a new instance on each get()
 * call, passing the ActivityComponent's appComponent and the component itself. The third argument
 * is always null, and only its cast differs. That static type decides which constructor overload
 * Java picks. Both fields are fixed at construction, so one instance always yields the same
 * factory type.
 */
package app.injection;

/**
 * Builds the same factory types, in the same order, as ServiceProvider. Here each null is cast to
 * that factory's ninth-key type, so the built factories carry a different classId.
 * The module component is the ActivityComponent, whose self is itself.
 */
public final class DefaultProvider implements javax.inject.Provider {
  /**
   * Selects the branch in get(). Values 0 to 18 map to their own case, and every other value,
   * negative ones included, falls to the default branch.
   */
  public final int classId;
  /**
   * Must be an ActivityComponent at runtime: every branch casts it, so any other ModuleComponent
   * makes get() throw ClassCastException.
   */
  public final ModuleComponent self;

  public DefaultProvider(ModuleComponent moduleComponent, int i) {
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
        // ServiceProvider passes an Object-cast null to this same factory type, so changing this
        // cast can change which constructor, and therefore which variant, is built.
        return new FragmentBaseInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (FragmentBaseInjectorFactoryTagNine) null);
      }
      case 2: {
        return new DependentFragmentInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 3: {
        return new FeedEntryInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (NinthFeedEntryInjectorFactoryKey) null);
      }
      case 4: {
        return new ClientEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (ClientEventInjectorFactoryNinthKey) null);
      }
      case 5: {
        // The ProvidesBase cast selects the SubscriberFactory constructor that sets classId to 9,
        // so that factory's createSubscriber takes its last fallback branch.
        return new SubscriberFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (ProvidesBase) null);
      }
      case 6: {
        return new ContributedInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 7: {
        return new InjectionTargetInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (InjectionTargetInjectorFactoryVariantNine) null);
      }
      case 8: {
        return new ServiceEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (ScreenLabel) null);
      }
      case 9: {
        return new InjectedServiceInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (NinthInjectedServiceInjectorFactoryKey) null);
      }
      case 10: {
        return new InjectedActivityInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 11: {
        return new ActionEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (ActionEventInjectorFactoryKindNine) null);
      }
      case 12: {
        return new ComponentTargetInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (ScopeModule) null);
      }
      case 13: {
        return new SourceEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (SourceEventInjectorFactoryKindNine) null);
      }
      case 14: {
        return new ServiceClientInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (ServiceClientInjectorFactoryTag9) null);
      }
      case 15: {
        return new QueueFragmentInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (QueueFragmentInjectorFactoryTagNine) null);
      }
      case 16: {
        return new ViewScreenInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (Object) null);
      }
      case 17: {
        return new NotificationPreferencesInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (NotificationPreferencesInjectorFactoryVariantNine) null);
      }
      case 18: {
        return new AccountPreferencesInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (AccountPreferencesInjectorFactoryNinthKey) null);
      }
      default: {
        // Reached for classId 19 and for any value outside 0 to 18, so an out-of-range id builds
        // this factory instead of failing.
        return new ActivityEventInjectorFactory(((ActivityComponent) self).appComponent, (ActivityComponent) self, (PageLabel) null);
      }
    }
  }
}
