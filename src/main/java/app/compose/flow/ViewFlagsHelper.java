package app.compose.flow;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import imageloading.AppRequestManager;

/**
 * Implements many small interfaces; each override stands alone. Only apiLevel and the view-flag
 * field lookup hold state.
 */
public class ViewFlagsHelper implements t1.c_2, n.a_2, q3.k_2, y3.a_2, h3.a_2, i3.c_2, d3.c_2, j3.l_2, m3.n_2, m3.d0_2 {
    public static boolean fieldLookupDone;
    public static Field viewFlagsField;

    public int apiLevel;

    /**
     * The no-argument constructor uses 9. The Object constructor ignores its argument and uses 29.
     */
    public ViewFlagsHelper() {
        this.apiLevel = 9;
    }

    public ViewFlagsHelper(int i) {
        this.apiLevel = i;
    }

    public ViewFlagsHelper(Object ignored) {
        this(29);
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        ArrayList result = null;
        if (list != null) {
            result = new ArrayList<>(list.size());
            Iterator iterator = list.iterator();
            // A null list gives null and an empty list gives an empty one. Any element ends in
            // throw null, which raises a NullPointerException.
            if (iterator.hasNext()) {
                a6.a_2.e(iterator.next());
                throw null;
            }
        }
        return result;
    }

    @Override
    public final void b(MediaMetadataRetriever retriever, Object o) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) o;
        // The offset and length limit the retriever to the descriptor's slice of the file.
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    // Replaces the bits 0xC of the view's private mViewFlags with the given value.
    public void clearFocusFlags(View view, int i) {
        // The lookup runs only once. If the field is missing, viewFlagsField stays null and every
        // later call does nothing.
        if (!fieldLookupDone) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            fieldLookupDone = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int current = field.getInt(view);
                // & binds tighter than |, so bits 0xC are cleared before i is ORed in. Example:
                // current 0x1F, i 0x8 gives 0x13|0x8 = 0x1B. Bits of i outside 0xC are set too.
                viewFlagsField.setInt(view, i | current & ~0xc);
            } catch (IllegalAccessException e) {
            }
        }
    }

    @Override
    public final boolean h(Object o, File file, d3.n_2 options) {
        ByteBuffer buffer = (ByteBuffer) o;
        boolean written;
        try {
            x3.c_2.c(buffer, file);
            written = true;
        } catch (IOException e) {
            // A failed write returns false instead of throwing.
            Log.isLoggable("ByteBufferEncoder", 3);
            written = false;
        }
        return written;
    }

    @Override
    public final File a(d3.j_2 key) {
        return null;
    }

    @Override
    public final void c(d3.j_2 key, f3.k_2 writer) {
    }

    @Override
    public final Object e() {
        return new f3.f0_2();
    }

    @Override
    public final t1.d_2 f(t1.b_2 configuration) {
        return new u1.e_2(configuration.a, configuration.b, configuration.c, configuration.d);
    }

    @Override
    public final com.bumptech.glide.q_2 j(com.bumptech.glide.b_2 glide, q3.g_2 lifecycle, q3.m_2 treeNode,
            Context context) {
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void l(Bitmap bitmap, g3.d_2 pool) {
    }

    @Override
    public final void n() {
    }
}
