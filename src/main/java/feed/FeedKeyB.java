package feed;

import app.feed.FeedEntry;

/**
 * The fragment under the name the table uses.
 */
public class FeedKeyB extends FeedEntry {
}
