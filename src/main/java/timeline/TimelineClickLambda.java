package timeline;

import android.view.View;

/**
 * Click listeners of the timeline that R8 gathered under this name; kind picks the body.
 * 2: the retry of the snackbar that a failed load raises retries the timeline's failed loads.
 */
public final class TimelineClickLambda implements View.OnClickListener {
    public final TimelineFragment fragment;
    public final int kind;

    public TimelineClickLambda(TimelineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.adapter.retry();
    }
}
