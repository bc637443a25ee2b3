package screens;

/**
 * The fragment under the name the table uses.
 */
public class FragmentBase extends fragments.FragmentBase {
}
