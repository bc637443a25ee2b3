package emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A custom emoji in text: it takes the place of its :shortcode: and draws its image, once loaded,
 * as a square of the text's height; until then it draws nothing.
 */
public class EmojiSpan extends ReplacementSpan {
    public final WeakReference<View> viewRef;
    public Drawable imageDrawable;

    public EmojiSpan(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return metrics.descent - metrics.ascent;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (imageDrawable == null) {
            return;
        }
        int size = getSize(paint, text, start, end, null);
        imageDrawable.setBounds(0, 0, size, size);
        canvas.save();
        canvas.translate(x, y + paint.getFontMetricsInt().ascent);
        imageDrawable.draw(canvas);
        canvas.restore();
    }
}
