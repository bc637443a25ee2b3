package html;

import android.text.Html;
import android.text.Spanned;

/** androidx.core's HtmlCompat on API 24 and later: the platform's fromHtml with flags. */
public final class HtmlCompatApi24 {
    private HtmlCompatApi24() {
    }

    public static Spanned fromHtml(String source, int flags, Html.ImageGetter imageGetter, Html.TagHandler tagHandler) {
        return Html.fromHtml(source, flags, imageGetter, tagHandler);
    }
}
