package emoji;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Where Glide puts a custom emoji's image: into its span, redrawing the text's view; an animated
 * image starts when animate is set.
 */
public class EmojiTarget extends CustomTarget<Drawable> {
    private final EmojiSpan span;
    private final boolean animate;

    public EmojiTarget(EmojiSpan span, boolean animate) {
        this.span = span;
        this.animate = animate;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        span.imageDrawable = resource;
        if (animate && resource instanceof Animatable) {
            ((Animatable) resource).start();
        }
        View view = span.viewRef.get();
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        span.imageDrawable = null;
    }
}
