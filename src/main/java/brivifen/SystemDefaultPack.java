/*
 * Built-in pack with id emoji_system_default that uses the platform's emoji font. It shows a fixed
 * icon and loads the default EmojiCompat config, using a SystemEmojiConfig when no default is
 * available.
 */
package brivifen;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;

import androidx.core.content.res.ResourcesCompat;

import app.resources.DrawableRes;

import emojibase.AbstractPack;

import emojires.Strings;

import fontaxes.Axes;

import packstore.PackStore;

public final class SystemDefaultPack extends AbstractPack {
    /**
     * Static slot for one shared instance; this class never assigns it.
     */
    public static SystemDefaultPack sharedInstance;

    public SystemDefaultPack(Context context) {
        super("emoji_system_default", context.getResources().getString(Strings.system_default_pack), context.getResources().getString(Strings.system_default_pack_description), new Axes(new int[0]), null, 240);
    }

    @Override
    public final Drawable getIcon(Context context) {
        return ResourcesCompat.getDrawable(context.getResources(), DrawableRes.ic_default_emojis, context.getTheme());
    }

    @Override
    public final EmojiCompat.Config loadTypeface(Context context, PackStore store) {
        EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
        // DefaultEmojiCompatConfig.create returns null when no emoji font provider is found, and
        // SystemEmojiConfig is used in that case.
        return config == null ? new SystemEmojiConfig(context) : config;
    }
}
