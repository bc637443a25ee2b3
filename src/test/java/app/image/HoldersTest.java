/*
 * Checks three small holders in one Robolectric test at xxhdpi density: ImageSource loading into
 * an ImageView and resolving a tinted drawable, TextSource resolving a string resource or a
 * literal, and DpDimension turning dp into pixels. Every step shares one application context, and
 * the two loads share one ImageView, so the failed load is checked against the view the first load
 * filled.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import net.accelf.yuito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HoldersTest {
    @Test
    @Config(qualifiers = "xxhdpi")
    public void holdersLoadAnImageATextAndASize() {
        Context context = RuntimeEnvironment.getApplication();
        ImageView view = new ImageView(context);
        assertTrue(new ImageSource(android.R.drawable.ic_delete).loadInto(view, "profile"));
        assertNotNull(view.getDrawable());
        // An ImageSource built with no argument is expected to report false and to leave a
        // BitmapDrawable with no bitmap in the view; the cast below fails if the view holds any
        // other drawable type.
        assertFalse(new ImageSource().loadInto(view, "profile"));
        assertNull(((BitmapDrawable) view.getDrawable()).getBitmap());

        Drawable tinted = new ImageSource(android.R.drawable.ic_delete)
                .resolveDrawable(context, ColorStateList.valueOf(Color.RED), true, 0);
        assertTrue(tinted.getColorFilter() instanceof PorterDuffColorFilter);
        // A file URI that points nowhere is expected to resolve to null instead of throwing.
        assertNull(new ImageSource("file:///missing.png").resolveDrawable(context, null, true, 0));

        assertEquals("Security", new TextSource(R.string.app_name).resolve(context));
        assertEquals("Bob", new TextSource("Bob").resolve(context));

        DpDimension size = new DpDimension();
        // A DpDimension whose dp was never set converts to 0 px.
        assertEquals(0, size.toPixels(context));
        size.dp = 10;
        assertEquals(30, size.toPixels(context));
    }
}
