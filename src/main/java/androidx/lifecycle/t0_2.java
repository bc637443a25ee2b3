package androidx.lifecycle;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;

import common.Texts;

import java.io.File;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;

import keys.KeySpec;

// One-argument lambda; the behaviour of each instance is picked by y.
public final class t0_2 extends lambdas.ArityLambda implements functions.Mapper {
    /**
     * Each shared instance is fixed to the tag given to its constructor. apply, a, b and d all
     * dispatch on that tag, so a tag must keep meaning the same branch in every method.
     */
    public static final t0_2 X = new t0_2(0);
    public static final t0_2 Y = new t0_2(1);
    public static final t0_2 Z = new t0_2(2);
    public static final t0_2 e0 = new t0_2(3);
    public static final t0_2 f0 = new t0_2(4);
    public static final t0_2 g0 = new t0_2(6);
    public static final t0_2 h0 = new t0_2(7);
    public static final t0_2 i0 = new t0_2(8);
    public static final t0_2 j0 = new t0_2(9);
    public static final t0_2 k0 = new t0_2(10);
    public static final t0_2 l0 = new t0_2(11);
    public static final t0_2 m0 = new t0_2(12);
    public static final t0_2 n0 = new t0_2(13);
    public static final t0_2 o0 = new t0_2(14);
    public static final t0_2 p0 = new t0_2(15);
    public static final t0_2 q0 = new t0_2(16);
    public static final t0_2 r0 = new t0_2(17);
    public static final t0_2 s0 = new t0_2(18);
    public static final t0_2 t0 = new t0_2(19);
    public static final t0_2 u0 = new t0_2(20);
    public static final t0_2 v0 = new t0_2(21);
    public static final t0_2 w0 = new t0_2(22);
    public static final t0_2 x0 = new t0_2(24);
    public static final t0_2 y0 = new t0_2(25);
    public static final t0_2 z0 = new t0_2(26);
    public static final t0_2 A0 = new t0_2(27);
    public static final t0_2 B0 = new t0_2(28);
    public static final t0_2 C0 = new t0_2(29);
    public final int y;

    public t0_2(int i1) {
        super(1);
        y = i1;
    }

    /**
     * Tags 7 and 8 build a fragment and ignore list. Every other tag, including 9, hands list to
     * GsonConfig.create.
     */
    public final androidx.fragment.app.v_2 a(List list) {
        switch (y) {
            case 7:
                {
                    androidx.fragment.app.v_2 fragment = new screens.PageFragment();
                    fragment.t0(new Bundle());
                    return fragment;
                }
            case 8:
                {
                    // Only the read of the static Companion field matters, since it initialises
                    // the class. The getClass() result is discarded.
                    conversations.ConversationsFragment.Companion.getClass();
                    return new conversations.ConversationsFragment();
                }
            default:
                {
                    search.SearchPageFragment.Companion.getClass();
                    return config.GsonConfig.create(list);
                }
        }
    }

    public final CharSequence b(String s) {
        try {
            switch (y) {
                case 15:
                    return Texts.concat("\u2022 ", s);
                case 18:
                    return URLEncoder.encode(s, "UTF-8");
                default:
                    return "@" + s;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Tags 10 to 13 pass 12 to c_2.t1 and nothing else. Tag 6 passes 12 and the default passes 18,
     * and both of these also apply colour -1.
     */
    public final void d(icons.IconSpec icon) {
        switch (y) {
            case 6:
                com.bumptech.glide.c_2.t1(icon, 12);
                util.IconColors.applyColor(icon, -1);
                return;
            case 10:
                com.bumptech.glide.c_2.t1(icon, 12);
                return;
            case 11:
                com.bumptech.glide.c_2.t1(icon, 12);
                return;
            case 12:
                com.bumptech.glide.c_2.t1(icon, 12);
                return;
            case 13:
                com.bumptech.glide.c_2.t1(icon, 12);
                return;
            default:
                com.bumptech.glide.c_2.t1(icon, 18);
                util.IconColors.applyColor(icon, -1);
                return;
        }
    }

    @Override
    public final Object apply(Object o) {
        int y = this.y;
        switch (y) {
            case 0:
                return new w0_2();
            case 1:
                {
                    ((functions.Producer) o).invoke();
                    return core.VoidResult.INSTANCE;
                }
            case 2:
                {
                    paging.LoadStatesBuilder builder = (paging.LoadStatesBuilder) o;
                    // Only APPEND and PREPEND are set here. REFRESH keeps whatever the builder
                    // already holds.
                    builder.set(app.compose.flow.LoadType.APPEND, 3);
                    builder.set(app.compose.flow.LoadType.PREPEND, 3);
                    return core.VoidResult.INSTANCE;
                }
            case 3:
                return ((paging.LoadStatesBuilder) o).build();
            case 4:
                {
                    // first entry for REFRESH, or null
                    Iterator iterator = ((paging.LoadStatesBuilder) o).entries.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((paging.LoadEntry) found).type != app.compose.flow.LoadType.REFRESH);
                    paging.LoadEntry entry = (paging.LoadEntry) found;
                    return entry != null ? entry.state : null;
                }
            case 5:
                return core.VoidResult.INSTANCE;
            case 6:
                d((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 7:
                return a((List) o);
            case 8:
                return a((List) o);
            case 9:
                return a((List) o);
            case 10:
                d((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 11:
                d((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 12:
                d((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 13:
                d((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 14:
                d((icons.IconSpec) o);
                return core.VoidResult.INSTANCE;
            case 15:
                return b((String) o);
            case 16:
                {
                    entities.SearchResult result = (entities.SearchResult) o;
                    List accounts;
                    // This inner switch reads the same y, so tag 16 always yields the accounts and
                    // tag 17 the hashtags.
                    switch (y) {
                        case 16:
                            accounts = result.getAccounts();
                            break;
                        default:
                            accounts = result.getHashtags();
                            break;
                    }
                    return accounts;
                }
            case 17:
                {
                    entities.SearchResult result = (entities.SearchResult) o;
                    List accounts;
                    switch (y) {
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
                return b((String) o);
            case 19:
                {
                    KeySpec keySpec = (KeySpec) o;
                    // Produces the name, with "STR" appended when tagged, then ':' and the parts
                    // joined by ':' with s0 (tag 18) handed to the join. For example, name "k",
                    // tagged, with parts joined to "x:y" gives "kSTR:x:y".
                    return new StringBuilder().append(keySpec.tagged ? builders.StringJoin.concat(new StringBuilder(), keySpec.name, "STR") : keySpec.name)
                            .append(':').append(collections.Joining.join(keySpec.parts, ":", null, null, s0, 30)).toString();
                }
            case 20:
                return b((String) o);
            case 21:
                {
                    CharSequence sequence = (CharSequence) o;
                    // Drops the first character, so "abc" becomes "bc". An empty sequence throws,
                    // since subSequence(1, 0) is out of range.
                    return sequence.subSequence(1, sequence.length());
                }
            case 22:
                return core.VoidResult.INSTANCE;
            case 23:
                return (drawer.DrawerEntry) o;
            case 24:
                return com.bumptech.glide.c_2.B0((drawer.DrawerItem) o);
            case 25:
                // Any DrawerItem that is not a BaseDrawerItem throws ClassCastException here.
                return ((drawerbase.BaseDrawerItem) (drawer.DrawerItem) o).value;
            case 26:
                return (drawer.DrawerItem) o;
            case 27:
                {
                    TypedArray array = (TypedArray) o;
                    ColorStateList colorStateList;
                    // This inner switch reads the same y, so tag 27 always reads the subtext
                    // colour and tag 28 the text colour.
                    switch (y) {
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
                    switch (y) {
                        case 27:
                            colorStateList = array.getColorStateList(drawerstyle.DrawerStyleable.AccountHeaderView_materialDrawerHeaderSelectionSubtext);
                            break;
                        default:
                            colorStateList = array.getColorStateList(drawerstyle.DrawerStyleable.AccountHeaderView_materialDrawerHeaderSelectionText);
                            break;
                    }
                    return colorStateList;
                }
            default:
                // The default branch serves tag 29. It is true only when extensionOf yields
                // exactly "ttf", for example for "Font.ttf".
                return checks.Checks.areEqual(strings.StringUtils.extensionOf(((File) o).getName(), ""), "ttf");
        }
    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Relies on generic erasure: the cast to T is unchecked, so a checked exception leaves
        // here unwrapped and undeclared. The RuntimeException return type only lets callers write
        // "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
