package account;

import android.view.View;

import search.SearchFragment;

/**
 * Click listeners that R8 gathered under this name; kind picks the body. 8: the retry of
 * the snackbar that a failed search raises runs the search again.
 */
public final class ClickListenerLambda implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((SearchFragment) target).adapter.retry();
    }
}
