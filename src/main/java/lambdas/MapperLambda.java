/*
 * Maps one argument to a result, with the behaviour of each instance chosen by an integer tag
 * fixed at construction. apply is the entry point: it switches on the tag, casts the argument to
 * the type that branch expects, and either computes a value itself or passes it to createFragment,
 * formatText or styleIcon, which switch on the same tag again. Branches that act only by side
 * effect, such as running a producer or styling an icon, return VoidResult.INSTANCE. The class
 * itself keeps no state but the final tag, and an argument of the wrong type for a tag fails with
 * ClassCastException.
 */
package lambdas;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;

import common.Texts;

import java.io.File;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import keys.KeySpec;

// One-argument lambda; the behaviour of each instance is picked by kind.
public final class MapperLambda extends ArityLambda implements functions.Mapper {
    /**
     * Each shared instance is fixed to the tag given to its constructor. apply, createFragment,
     * formatText and styleIcon all dispatch on that tag, so a tag must keep meaning the same branch
     * in every method.
     */
    public static final MapperLambda NEW_SAVED_STATE_HANDLES_VM = new MapperLambda(0);
    public static final MapperLambda INVOKE_PRODUCER = new MapperLambda(1);
    public static final MapperLambda SET_APPEND_PREPEND = new MapperLambda(2);
    public static final MapperLambda BUILD_LOAD_STATES = new MapperLambda(3);
    public static final MapperLambda REFRESH_STATE = new MapperLambda(4);
    public static final MapperLambda ICON_12_TINTED = new MapperLambda(6);
    public static final MapperLambda NOTIFICATIONS_FRAGMENT = new MapperLambda(7);
    public static final MapperLambda CONVERSATIONS_FRAGMENT = new MapperLambda(8);
    public static final MapperLambda HASHTAG_FRAGMENT = new MapperLambda(9);
    public static final MapperLambda k0 = new MapperLambda(10);
    public static final MapperLambda l0 = new MapperLambda(11);
    public static final MapperLambda m0 = new MapperLambda(12);
    public static final MapperLambda n0 = new MapperLambda(13);
    public static final MapperLambda ICON_18_TINTED = new MapperLambda(14);
    public static final MapperLambda BULLET_PREFIX = new MapperLambda(15);
    public static final MapperLambda SEARCH_ACCOUNTS = new MapperLambda(16);
    public static final MapperLambda SEARCH_HASHTAGS = new MapperLambda(17);
    public static final MapperLambda URL_ENCODE = new MapperLambda(18);
    public static final MapperLambda TAB_SPEC_TEXT = new MapperLambda(19);
    public static final MapperLambda AT_PREFIX = new MapperLambda(20);
    public static final MapperLambda DROP_FIRST_CHAR = new MapperLambda(21);
    public static final MapperLambda RETURN_UNIT = new MapperLambda(22);
    public static final MapperLambda DRAWER_ITEM_VALUE = new MapperLambda(24);
    public static final MapperLambda BASE_DRAWER_ITEM_VALUE = new MapperLambda(25);
    public static final MapperLambda DRAWER_ITEM = new MapperLambda(26);
    public static final MapperLambda SELECTION_SUBTEXT_COLOR = new MapperLambda(27);
    public static final MapperLambda SELECTION_TEXT_COLOR = new MapperLambda(28);
    public static final MapperLambda IS_TTF_FILE = new MapperLambda(29);
    /**
     * Read by every switch in the class; tags 5 and 23 have no shared instance, so they are
     * reached only through a directly constructed MapperLambda.
     */
    public final int kind;

    public MapperLambda(int kind) {
        // Passes an arity of one to the superclass, matching the single parameter of apply.
        super(1);
        this.kind = kind;
    }

    /**
     * Tags 7 and 8 build a fragment and ignore list. Every other tag, including 9, hands list to
     * EmojiPackConfig.create.
     */
    public final androidx.fragment.app.Fragment createFragment(List list) {
        // apply routes only tags 7, 8 and 9 here, so the default branch serves tag 9 in practice.
        switch (kind) {
            case 7:
                {
                    androidx.fragment.app.Fragment fragment = new screens.PageFragment();
                    // An empty Bundle is set so that the fragment's arguments are non-null rather
                    // than absent.
                    fragment.setArguments(new Bundle());
                    return fragment;
                }
            case 8:
                {
                    conversations.ConversationsFragment.Companion.getClass();
                    return new conversations.ConversationsFragment();
                }
            default:
                {
                    search.SearchPageFragment.Companion.getClass();
                    return config.EmojiPackConfig.create(list);
                }
        }
    }

    public final CharSequence formatText(String s) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException,
        // which is why the whole switch sits inside this try.
        try {
            switch (kind) {
                case 15:
                    return Texts.concat("\u2022 ", s);
                // Spaces become '+' and reserved characters become percent escapes, so "a b&c"
                // gives "a+b%26c".
                case 18:
                    return URLEncoder.encode(s, "UTF-8");
                // Tag 20 lands here, so "alice" gives "@alice"; any other tag that reaches this
                // method gets the same '@' prefix.
                default:
                    return "@" + s;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never runs; it only lets the compiler
            // see that the catch branch does not fall through without a return.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Tags 10 to 13 set the size to 12 and nothing else. Tag 6 sets 12 and the default 18,
     * and both of these also apply colour -1.
     */
    public final void styleIcon(icons.IconSpec icon) {
        // Tag 14 and any tag not listed fall to the default branch, so ICON_18_TINTED gets size 18
        // plus the colour.
        switch (kind) {
            case 6:
                icon.sizeDp = 12;
                util.IconColors.applyColor(icon, -1);
                return;
            case 10:
                icon.sizeDp = 12;
                return;
            case 11:
                icon.sizeDp = 12;
                return;
            case 12:
                icon.sizeDp = 12;
                return;
            case 13:
                icon.sizeDp = 12;
                return;
            default:
                icon.sizeDp = 18;
                util.IconColors.applyColor(icon, -1);
                return;
        }
    }

    @Override
    public final Object apply(Object o) {
        // Copied into a local that the inner switches for tags 16, 17, 27 and 28 read again.
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new state.SavedStateHandlesVM();
            case 1:
                {
                    ((functions.Producer) o).invoke();
                    return core.VoidResult.INSTANCE;
                }
            case 2:
                {
                    paging.LoadStatesBuilder builder = (paging.LoadStatesBuilder) o;
                    // Append and prepend are both set to the same value 3 on the builder passed
                    // in, mutating it in place.
                    builder.set(app.compose.flow.LoadType.APPEND, 3);
                    builder.set(app.compose.flow.LoadType.PREPEND, 3);
                    return core.VoidResult.INSTANCE;
                }
            case 3:
                // Unlike tag 2, this returns the builder's built result rather than VoidResult.
                return ((paging.LoadStatesBuilder) o).build();
            case 4:
                {
                    // first entry for REFRESH, or null
                    Iterator iterator = ((paging.LoadStatesBuilder) o).entries.iterator();
                    Object found;
                    // Walks the entries in iteration order and stops at the first one whose type
                    // is REFRESH, so with duplicates the earliest wins; an empty list or no match
                    // leaves found null.
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((paging.LoadEntry) found).type != app.compose.flow.LoadType.REFRESH);
                    paging.LoadEntry entry = (paging.LoadEntry) found;
                    // A missing REFRESH entry yields null rather than an exception.
                    return entry != null ? entry.state : null;
                }
            // Same result as tag 22; no shared instance carries tag 5.
            case 5:
                return core.VoidResult.INSTANCE;
            case 6:
                styleIcon((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 7:
                // Tags 7, 8 and 9 share createFragment, which decides between them by the same
                // tag.
                return createFragment((List) o);
            case 8:
                return createFragment((List) o);
            case 9:
                return createFragment((List) o);
            // Tags 6 and 10 to 14 all go through styleIcon, which chooses the size and whether to
            // colour by the tag.
            case 10:
                styleIcon((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 11:
                styleIcon((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 12:
                styleIcon((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 13:
                styleIcon((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 14:
                styleIcon((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 15:
                return formatText((String) o);
            case 16:
                {
                    entities.SearchResult result = (entities.SearchResult) o;
                    List accounts;
                    // This inner switch reads the same kind, so tag 16 always yields the accounts and
                    // tag 17 the hashtags.
                    switch (kind) {
                        case 16:
                            accounts = result.getAccounts();
                            break;
                        default:
                            accounts = result.getHashtags();
                            break;
                    }
                    return accounts;
                }
            // Same code as tag 16; the inner switch makes this branch return the hashtags.
            case 17:
                {
                    entities.SearchResult result = (entities.SearchResult) o;
                    List accounts;
                    switch (kind) {
                        case 16:
                            accounts = result.getAccounts();
                            break;
                        default:
                            accounts = result.getHashtags();
                            break;
                    }
                    return accounts;
                }
            case 18:
                return formatText((String) o);
            case 19:
                {
                    KeySpec keySpec = (KeySpec) o;
                    // Produces the name, with "STR" appended when tagged, then ':' and the parts
                    // joined by ':' with URL_ENCODE (tag 18) handed to the join. For example, name "k",
                    // tagged, with parts joined to "x:y" gives "kSTR:x:y".
                    return new StringBuilder().append(keySpec.tagged ? builders.StringJoin.concat(new StringBuilder(), keySpec.name, "STR") : keySpec.name)
                            .append(':').append(collections.Joining.join(keySpec.parts, ":", null, null, URL_ENCODE, 30)).toString();
                }
            case 20:
                return formatText((String) o);
            case 21:
                {
                    CharSequence sequence = (CharSequence) o;
                    // Drops the first character, so "#tag" gives "tag"; an empty sequence makes
                    // start 1 exceed the length, and subSequence throws IndexOutOfBoundsException.
                    return sequence.subSequence(1, sequence.length());
                }
            case 22:
                return core.VoidResult.INSTANCE;
            case 23:
                // Returns the argument unchanged; the cast only checks its type.
                return (drawer.DrawerEntry) o;
            case 24:
                // Converts the drawer item with BaseDrawerItem.valueOf and returns that result.
                return drawerbase.BaseDrawerItem.valueOf((drawer.DrawerItem) o);
            case 25:
                // The argument must be a BaseDrawerItem; its value field is returned as is.
                return ((drawerbase.BaseDrawerItem) (drawer.DrawerItem) o).value;
            case 26:
                // Same identity-with-cast as tag 23, checked against DrawerItem instead.
                return (drawer.DrawerItem) o;
            case 27:
                {
                    // Both tags 27 and 28 read from the caller's TypedArray and leave recycling it
                    // to the caller.
                    TypedArray array = (TypedArray) o;
                    ColorStateList colorStateList;
                    // This inner switch reads the same kind, so tag 27 always reads the subtext
                    // colour and tag 28 the text colour.
                    switch (kind) {
                        case 27:
                            colorStateList = array.getColorStateList(drawerstyle.DrawerStyleable.AccountHeaderView_materialDrawerHeaderSelectionSubtext);
                            break;
                        default:
                            colorStateList = array.getColorStateList(drawerstyle.DrawerStyleable.AccountHeaderView_materialDrawerHeaderSelectionText);
                            break;
                    }
                    return colorStateList;
                }
            case 28:
                {
                    TypedArray array = (TypedArray) o;
                    ColorStateList colorStateList;
                    switch (kind) {
                        case 27:
                            colorStateList = array.getColorStateList(drawerstyle.DrawerStyleable.AccountHeaderView_materialDrawerHeaderSelectionSubtext);
                            break;
                        default:
                            colorStateList = array.getColorStateList(drawerstyle.DrawerStyleable.AccountHeaderView_materialDrawerHeaderSelectionText);
                            break;
                    }
                    return colorStateList;
                }
            // Tag 29 and any tag not listed above land here, so an unknown tag treats its argument
            // as a File.
            default:
                // StringUtils.extensionOf gets the file name with "" as its fallback, and the
                // result is compared with "ttf" by Checks.areEqual, giving a Boolean.
                return checks.Checks.areEqual(strings.StringUtils.extensionOf(((File) o).getName(), ""), "ttf");
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased at runtime, so this cast does nothing and the original Throwable is thrown
        // as is; the RuntimeException return type exists only so callers can write throw in front
        // of the call.
        throw (T) thrown;
    }
}
