package keys;

import java.util.List;

/**
 * What a tab is saved as: its name, the "STR" flag and its arguments. The tabs (tabs.TabData) are
 * KeySpecs; MapperLambda tag 19 writes one as text, which AppUtils.createTab reads back.
 */
public class KeySpec {
    public final String name;
    public final boolean tagged;
    public final List<String> parts;

    public KeySpec(String name, boolean tagged, List<String> parts) {
        this.name = name;
        this.tagged = tagged;
        this.parts = parts;
    }
}
