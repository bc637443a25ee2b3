package emojibase;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.emoji2.text.EmojiCompat;

import brivifen.SystemDefaultPack;

import config.EmojiPackConfig;

import fontaxes.Axes;

import packstore.PackStore;

/**
 * An emoji pack: an emoji font that EmojiCompat draws with. One pack at a time is selected.
 */
public abstract class AbstractPack {
    // Preference key of the selected pack's id
    public static final String SELECTED_KEY = "selected_emoji_pack";
    public static AbstractPack selected;

    public final String id;
    public final String name;
    public final String summary;
    public final String description;
    private final Axes axes;

    public AbstractPack(String id, String name, String summary, Axes axes, Uri uri1, Uri uri2, String description, boolean custom) {
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.axes = axes;
        this.description = description;
    }

    /**
     * The form with defaults: mask bits 16 to 128 leave out the links, the description and the
     * custom flag.
     */
    public AbstractPack(String id, String name, String summary, Axes axes, Object unused, int mask) {
        this(id, name, summary, axes, null, null, null, false);
    }

    /** Packs are the same pack when their ids are, on every screen that lists them. */
    @Override
    public boolean equals(Object other) {
        return other instanceof AbstractPack && ((AbstractPack) other).id.equals(this.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    /** The version offered for this pack. */
    public Axes getAxes() {
        return this.axes;
    }

    public abstract EmojiCompat.Config loadTypeface(Context context, PackStore store);

    public abstract Drawable getIcon(Context context);

    /**
     * Selects pack, saves its id and lets EmojiCompat draw with it; mask bit 4 selects the system
     * default pack instead.
     */
    public static void select(SharedPreferences preferences, Context context, AbstractPack pack, PackStore store, EmojiPackConfig callback, int mask) {
        if ((mask & 4) != 0) {
            if (SystemDefaultPack.sharedInstance == null) {
                SystemDefaultPack.sharedInstance = new SystemDefaultPack(context);
            }
            pack = SystemDefaultPack.sharedInstance;
        }
        selected = pack;
        preferences.edit().putString(SELECTED_KEY, pack.id).apply();
        EmojiCompat.reset(pack.loadTypeface(context, store).registerInitCallback(callback));
    }
}
