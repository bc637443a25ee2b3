package gesture;

/** FastAdapter's click hook. */
public abstract class ClickAction extends com.mikepenz.fastadapter.listeners.ClickEventHook implements action.ViewAction {
}
