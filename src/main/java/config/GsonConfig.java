package config;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji pack library's statics: the preferences file name, the custom pack names' cached file
 * name and the init callback handed to EmojiCompat when a pack is selected.
 */
public final class GsonConfig extends EmojiCompat.InitCallback {
    public static final GsonConfig INSTANCE = new GsonConfig();
    public static String customNamesPrefs;

    /** The app's default preferences file. */
    public static String prefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
