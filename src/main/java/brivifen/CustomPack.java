/*
 * User-added pack whose display name is read from a shared-preferences file of custom names, with
 * its id as the fallback. Removal deletes its font file and drops it from the store's pack list.
 */
package brivifen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import config.EmojiPackConfig;

import app.resources.DrawableRes;

import androidx.core.content.res.ResourcesCompat;

import emojires.Strings;

import java.io.File;

import packstore.PackStore;

public final class CustomPack extends BriviFen {

    public CustomPack(Context context, String id) {
        super(id, savedName(context, id), "", null, null, null, context.getResources().getString(Strings.custom_emoji_description_long), true);
    }

    // Name stored for the pack, or its id when none was stored
    private static String savedName(Context context, String id) {
        // The preferences file name is built once and cached in a static field: the config's prefs
        // name plus _CustomNames.
        if (EmojiPackConfig.customNamesPrefs == null) {
            EmojiPackConfig.customNamesPrefs = EmojiPackConfig.prefsName(context) + "_CustomNames";
        }
        String savedName = context.getSharedPreferences(EmojiPackConfig.customNamesPrefs, 0).getString(id, null);
        return savedName == null ? id : savedName;
    }

    @Override
    public final Drawable getIcon(Context context) {
        Resources resources = context.getResources();
        int icon = DrawableRes.ic_custom_emojis;
        return ResourcesCompat.getDrawable(resources, icon, context.getTheme());
    }

    @Override
    public final int removeFrom(Context context, PackStore store) {
        // The delete result is ignored, so a missing file does not stop the list removal.
        new File(store.directory, getFileName()).delete();
        // The index is taken before the pack is removed; it is -1 when the pack was not in the
        // list.
        int indexOf = store.packs.contains(this) ? store.packs.indexOf(this) : -1;
        store.packs.remove(this);
        return indexOf;
    }
}
