package tabs;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import functions.Mapper;
import keys.KeySpec;

/**
 * A tab of the main screen: its type (name), title and icon, the factory of its fragment from its
 * arguments (parts), the function of its title, and the "STR" flag (tagged) that it was given.
 */
public final class TabData extends KeySpec {
    public final int text;
    public final int icon;
    public final Mapper fragment;
    public final Mapper title;

    public TabData(String id, int text, int icon, Mapper fragment, List arguments, Mapper title, boolean flag) {
        super(id, flag, arguments);
        this.text = text;
        this.icon = icon;
        this.fragment = fragment;
        this.title = title;
    }

    /**
     * The same with R8's mask of the arguments left at their defaults: 16 the arguments (none), 32
     * the title (the text's string), 64 the flag (false).
     */
    public TabData(String id, int text, int icon, Mapper fragment, List arguments, Mapper title, boolean flag, int mask) {
        this(id, text, icon, fragment, (mask & 16) != 0 ? Collections.emptyList() : arguments,
                (mask & 32) != 0 ? context -> ((Context) context).getString(text) : title, (mask & 64) == 0 && flag);
    }

    public Fragment createFragment() {
        return (Fragment) fragment.apply(parts);
    }

    public String title(Context context) {
        return (String) title.apply(context);
    }
}
