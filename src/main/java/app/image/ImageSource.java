/*
 * Describes an image as either a resource id or a URI, with -1 meaning no resource. It can put the
 * image straight into an ImageView or turn it into a Drawable, optionally tinted. loadInto prefers
 * the URI when both are set, while resolveDrawable prefers the resource id.
 */
package app.image;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.mikepenz.materialdrawer.util.DrawerImageLoader;

public class ImageSource {
    public int resId;
    public Uri uri;

    public ImageSource() {
        this.resId = -1;
    }

    public boolean loadInto(ImageView imageView, String category) {
        Uri uri = this.uri;
        if (uri != null) {
            // The drawer image loader gets the first try with the category; only if it returns
            // false does the view load the URI itself.
            if (!DrawerImageLoader.Companion.getInstance().setImage(imageView, uri, category)) {
                imageView.setImageURI(uri);
            }
        } else {
            int i = this.resId;
            if (i != -1) {
                imageView.setImageResource(i);
            } else {
                // With neither source set, the view is cleared and false reports that nothing was
                // shown.
                imageView.setImageBitmap(null);
                return false;
            }
        }
        return true;
    }

    public Drawable resolveDrawable(Context context, ColorStateList tint, boolean enableTint, int thumbnailSize) {
        Drawable drawable;
        int i = this.resId;
        if (i != -1) {
            drawable = androidx.core.content.ContextCompat.getDrawable(context, i);
        } else if (this.uri != null) {
            // The stream is closed after decoding; a read failure such as a missing file gives a
            // null drawable instead of an exception.
            try (InputStream openInputStream = context.getContentResolver().openInputStream(this.uri)) {
                drawable = Drawable.createFromStream(openInputStream, this.uri.toString());
            } catch (IOException unused) {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        if (drawable != null && enableTint) {
            // mutate keeps the color filter from changing other drawables that share this
            // resource's state.
            drawable = drawable.mutate();
            // SRC_IN paints the tint's default color over the image's opaque pixels, keeping its
            // shape.
            drawable.setColorFilter(tint.getDefaultColor(), PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    public ImageSource(String str) {
        this.resId = -1;
        this.uri = Uri.parse(str);
    }

    public ImageSource(int i) {
        this.resId = i;
    }
}
