package app.subscriber;

import app.fragment.InjectedFragment;

/**
 * The fragment under the name its injector factory uses.
 */
public class SubscriberFragment extends InjectedFragment {
}
