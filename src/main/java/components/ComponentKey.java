package components;

import app.target.ComponentTarget;

/**
 * The fragment under the name the table uses.
 */
public class ComponentKey extends ComponentTarget {
}
