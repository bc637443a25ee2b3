package app.timeline;

import android.content.Context;

/**
 * Timeline helper over the context.
 */
public class TimelineContext {
    public TimelineContext(Context context) {
    }
}
