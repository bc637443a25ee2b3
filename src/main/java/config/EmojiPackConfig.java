package config;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

/**
 * The emoji pack library's statics: the preferences file name, the custom pack names' cached file
 * name, the init callback handed to EmojiCompat when a pack is selected, and the hashtag tab's
 * fragment factory.
 */
public final class EmojiPackConfig extends EmojiCompat.InitCallback {
    public static final EmojiPackConfig INSTANCE = new EmojiPackConfig();
    public static String customNamesPrefs;

    /** The hashtag tab's fragment: the timeline of the tags. */
    public static androidx.fragment.app.Fragment create(java.util.List list) {
        return timeline.TimelineFragment.newHashtagInstance(list);
    }

    /** The app's default preferences file. */
    public static String prefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
