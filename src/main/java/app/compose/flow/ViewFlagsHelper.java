/*
 * One class implementing several framework factory and callback interfaces, each method a
 * standalone piece. It builds SQLite open helpers, Glide request managers and pooled
 * LockedResource objects, writes byte buffers to files, points a MediaMetadataRetriever at an
 * asset descriptor, and edits a view's private flag bits through reflection. The disk cache and
 * decode callbacks do nothing, and get always returns null. The reflected field is looked up once
 * and then shared through static fields.
 */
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

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;

import imageloading.AppRequestManager;

public class ViewFlagsHelper implements SupportSQLiteOpenHelper.Factory, Function, RequestManagerRetriever.RequestManagerFactory,
        FactoryPools.Factory, DiskCache, i3.c_2, Encoder, j3.l_2, MediaMetadataRetrieverInitializer, Downsampler.DecodeCallbacks {
    public static boolean fieldLookupDone;
    public static Field viewFlagsField;

    public int apiLevel;

    public ViewFlagsHelper() {
        this.apiLevel = 9;
    }

    public ViewFlagsHelper(int i) {
        this.apiLevel = i;
    }

    /**
     * The argument is ignored; this constructor always gives apiLevel 29.
     */
    public ViewFlagsHelper(Object ignored) {
        this(29);
    }

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        ArrayList result = null;
        // A null input list yields a null result.
        if (list != null) {
            result = new ArrayList<>(list.size());
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                a6.a_2.e(iterator.next());
                throw null;
            }
        }
        return result;
    }

    @Override
    public final void initialize(MediaMetadataRetriever retriever, Object o) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) o;
        // The data source is the descriptor's slice, from its start offset for its length, not the
        // whole underlying file.
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    // Replaces the bits 0xC of the view's private mViewFlags with the given value.
    public void clearFocusFlags(View view, int i) {
        // The lookup runs once: fieldLookupDone becomes true even when the field is missing, and
        // then viewFlagsField stays null, so every later call does nothing.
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
                // Clears bits 2 and 3 of the current flags, then ORs in i; e.g. current 0x1D and i
                // 0x4 give 0x11 | 0x4 = 0x15. Any bits of i outside 0xC are ORed in as well.
                viewFlagsField.setInt(view, i | current & ~0xc);
            } catch (IllegalAccessException e) {
            }
        }
    }

    @Override
    public final boolean encode(Object o, File file, Options options) {
        ByteBuffer buffer = (ByteBuffer) o;
        boolean written;
        try {
            // Success is reported only when the write finishes without an IOException; on failure
            // the method returns false instead of throwing.
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", 3);
            written = false;
        }
        return written;
    }

    @Override
    public final File get(Key key) {
        return null;
    }

    @Override
    public final void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public final void delete(Key key) {
    }

    @Override
    public final void clear() {
    }

    @Override
    public final Object create() {
        // Each call makes a new LockedResource for the pool to hand out.
        return new LockedResource();
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The open helper takes the context, database name, callback and no-backup flag straight
        // from the configuration.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory);
    }

    @Override
    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
            Context context) {
        // Every request manager built here is an AppRequestManager.
        return new AppRequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
    }

    @Override
    public final void onObtainBounds() {
    }
}
