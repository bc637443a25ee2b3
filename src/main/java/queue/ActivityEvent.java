package queue;

/**
 * The fragment under the name the table uses.
 */
public class ActivityEvent extends app.activity.ActivityEvent {
}
