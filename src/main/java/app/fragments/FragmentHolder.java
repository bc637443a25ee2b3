package app.fragments;

import app.service.InjectedService;

/**
 * The fragment under the name its injector factory uses.
 */
public class FragmentHolder extends InjectedService {
}
