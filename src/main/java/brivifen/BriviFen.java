/*
 * Shared base for emoji packs kept as font files in the pack store's directory. loadTypeface
 * builds a file-backed EmojiCompat config and, when the font failed to load, shows a toast and
 * returns the platform default config instead. scheduleRemoval may re-select the pack first, then
 * removes it from each pending list holder with an undo snackbar. It then posts a PackRemoval on
 * the handler after a delay and stores both the runnable and the handler on the pack. Subclasses
 * choose the file name through getFileName and what removal deletes through removeFrom.
 */
package brivifen;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.material.snackbar.Snackbar;

import config.EmojiPackConfig;

import emojibase.AbstractPack;

import emojires.Strings;

import enums.EnumOrdinals;

import fontaxes.Axes;

import fontconfig.FileEmojiConfig;
import fontconfig.LoadStatus;
import fontconfig.ReplaceAllCallback;

import fontload.FontFetcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import handlers.ClickHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import packlist.PackAdapter;
import packlist.PendingUndo;

import packstore.PackStore;

public abstract class BriviFen extends AbstractPack {
    /**
     * Handler the delayed removal was posted on; set by scheduleRemoval.
     */
    public Handler handler;
    /**
     * Runnable posted by scheduleRemoval; null until the first scheduling.
     */
    public PackRemoval pendingRemoval;
    /**
     * List holders that show this pack; each one gets its own undo snackbar when removal is
     * scheduled.
     */
    public final ArrayList pendingUndo = new ArrayList(3);

    public BriviFen(String id, String name, String summary, Axes axes, Uri uri1, Uri uri2, String description, boolean custom) {
        super(id, name, summary, axes, uri1, uri2, description, custom);
    }

    /**
     * Deletes the pack's stored data and returns an index in the store's pack list, or -1.
     */
    public abstract int removeFrom(Context context, PackStore store);

    @Override
    public final EmojiCompat.Config loadTypeface(Context context, PackStore store) {
        Arrays.copyOf(new Object[]{this.id}, 1);
        String fileName = getFileName();
        Arrays.copyOf(new Object[]{fileName}, 1);
        File file = new File(store.directory, fileName);
        LoadStatus status = new LoadStatus();
        FileEmojiConfig fileConfig = new FileEmojiConfig(context, file, status);
        EmojiCompat.Config config = fileConfig;
        int state = EnumOrdinals.ordinal(!status.failed ? 3 : 2);
        if (state == 0) {
            config.setReplaceAll(false);
        } else if (state == 1) {
            // A fetch starts only when the config has no status attached; it gets a fresh
            // LoadStatus, and replace-all then follows that status, so a failed fetch turns
            // replace-all off.
            if (fileConfig.status == null) {
                ReplaceAllCallback callback = new ReplaceAllCallback(config);
                LoadStatus fetchStatus = fileConfig.status = new LoadStatus();
                new FontFetcher(fileConfig.context, fileConfig.file, null, fetchStatus).fetch(callback);
            }
            config.setReplaceAll(!fileConfig.status.failed);
        } else if (state == 2) {
            config.setReplaceAll(true);
        }
        // Fall back to the default config when the pack's font could not be loaded
        if (fileConfig.status.failed) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(context, Strings.loading_failed, 1).show();
            // If no default config exists, the file-backed config is returned even though its load
            // failed.
            EmojiCompat.Config fallback = DefaultEmojiCompatConfig.create(context);
            if (fallback != null) {
                config = fallback;
            }
        }
        return config;
    }

    public static void scheduleRemoval(BriviFen briviFen, Context context, Handler handler, PackStore store, Function1 setting) {
        EmojiPackConfig callback = EmojiPackConfig.INSTANCE;
        // Returns at once when this pack is selected and the emoji_system_default setting is
        // false. Otherwise a selected pack goes through AbstractPack.select with the shared
        // EmojiPackConfig callback before removal.
        if (!((Boolean) setting.invoke("emoji_system_default")).booleanValue() && Intrinsics.areEqual(AbstractPack.selected, briviFen)) {
            return;
        }
        if (Intrinsics.areEqual(AbstractPack.selected, briviFen)) {
            AbstractPack.select(store.preferences(context), context, briviFen, null, callback, 4);
        }
        Iterator it = briviFen.pendingUndo.iterator();
        while (it.hasNext()) {
            PendingUndo entry = (PendingUndo) it.next();
            // Each holder drops the pack from its list at once, and its snackbar's undo action is
            // a ClickHandler bound to this pack and that holder.
            PackAdapter.removePack(entry.holder, briviFen);
            View view = entry.holder.view;
            Snackbar bar = Snackbar.make(null, view, view.getContext().getString(Strings.pack_deleted, briviFen.name), 0);
            bar.setAction(Strings.undo, new ClickHandler(briviFen, 22, entry.holder));
            bar.show();
        }
        // The actual removal runs after a delay so it can still be undone
        PackRemoval removal = new PackRemoval(briviFen, context, store);
        briviFen.pendingRemoval = removal;
        // The delay is 2750 ms, and the handler is stored only after posting.
        handler.postDelayed(removal, 2750);
        briviFen.handler = handler;
    }

    /**
     * The default name is the id plus .ttf, e.g. id abc gives abc.ttf.
     */
    public String getFileName() {
        Object[] args = {this.id};
        return String.format("%s.ttf", Arrays.copyOf(args, 1));
    }
}
