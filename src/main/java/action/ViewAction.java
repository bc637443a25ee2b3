package action;

/** FastAdapter's event hook: what a view of an item does on a click, long click or touch. */
public interface ViewAction extends com.mikepenz.fastadapter.listeners.EventHook {
}
