package gesture;

/** FastAdapter's touch hook. */
public abstract class TouchAction extends com.mikepenz.fastadapter.listeners.TouchEventHook implements action.ViewAction {
}
