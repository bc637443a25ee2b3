package pages;

import app.feed2.InjectedFragment;

/**
 * The fragment under the name the table uses.
 */
public class FragmentKeyA extends InjectedFragment {
}
