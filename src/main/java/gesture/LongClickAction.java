package gesture;

/** FastAdapter's long-click hook. */
public abstract class LongClickAction extends com.mikepenz.fastadapter.listeners.LongClickEventHook implements action.ViewAction {
}
