package components;

import app.target.DependencyTarget;

/**
 * The fragment under the name the table uses.
 */
public class EventKeyA extends DependencyTarget {
}
