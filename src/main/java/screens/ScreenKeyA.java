package screens;

import app.subscriber.SubscriberFragment;

/**
 * The fragment under the name the table uses.
 */
public class ScreenKeyA extends SubscriberFragment {
}
