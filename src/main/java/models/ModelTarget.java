package models;

import target.InjectionTarget;

/**
 * The fragment under the name its injector factory uses.
 */
public class ModelTarget extends InjectionTarget {
}
