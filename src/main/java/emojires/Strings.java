/*
 * Each field copies the R.string id of the same name, giving the emoji pack code one class to read
 * its texts from instead of the app's resource class.
 */
package emojires;

import net.accelf.yuito.R;

/**
 * The string ids the emoji pack classes read.
 */
public final class Strings {
    public static final int loading_failed = R.string.loading_failed;
    public static final int pack_deleted = R.string.pack_deleted;
    public static final int undo = R.string.undo;
    public static final int custom_emoji_description_long = R.string.custom_emoji_description_long;
    public static final int system_default_pack = R.string.system_default_pack;
    public static final int system_default_pack_description = R.string.system_default_pack_description;
}
