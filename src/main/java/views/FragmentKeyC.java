package views;

import app.fragments.FragmentHolder;

/**
 * The fragment under the name the table uses.
 */
public class FragmentKeyC extends FragmentHolder {
}
