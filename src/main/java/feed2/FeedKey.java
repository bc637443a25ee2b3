package feed2;

import app.feed.InjectedActivity;

/**
 * The fragment under the name the table uses.
 */
public class FeedKey extends InjectedActivity {
}
