package panels;

import models.ModelTarget;

/**
 * The fragment under the name the table uses.
 */
public class FragmentKeyB extends ModelTarget {
}
