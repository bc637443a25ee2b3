package app.compose.flow;

/**
 * What keeps a pager's fragments at their lifecycle (viewpager2's fragment lifecycle enforcer):
 * updateFragmentMaxLifecycle updates the fragments' lifecycle, at once when asked.
 */
public interface FragmentLifecycleEnforcer {
    void updateFragmentMaxLifecycle(boolean dataSetChanged);
}
