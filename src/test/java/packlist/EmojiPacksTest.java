/*
 * Opens PackListActivity under Robolectric and checks how emoji packs are listed, loaded and
 * removed through PackStore and BriviFen. EmojiFonts writes fonts into the app's files, either
 * with the emoji metadata table or as the plain machine font, so that loading can succeed or fail.
 * remote finds a RemotePack by id, and replaceAll reads EmojiCompat.Config's private mReplaceAll
 * flag. The removal tests advance the main looper's clock across the delay after which a file is
 * deleted, or press undo before it runs out.
 */
package packlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.recyclerview.widget.RecyclerView;

import brivifen.BriviFen;

import com.keylesspalace.tusky.components.preference.PreferencesActivity;
import com.keylesspalace.tusky.components.preference.PreferencesFragment;
import brivifen.CustomPack;
import brivifen.RemotePack;
import brivifen.SystemDefaultPack;

import emojibase.AbstractPack;

import fontconfig.FileEmojiConfig;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.accelf.yuito.R;

import packstore.PackStore;

@RunWith(RobolectricTestRunner.class)
public class EmojiPacksTest {
    private PackListActivity open() {
        return Robolectric.buildActivity(PackListActivity.class).setup().get();
    }

    private RemotePack remote(PackStore store, String id) {
        for (Object pack : store.packs) {
            // Fails the test at once with an AssertionError naming the id when no pack has it.
            if (((AbstractPack) pack).id.equals(id)) {
                return (RemotePack) pack;
            }
        }
        throw new AssertionError(id);
    }

    private static boolean replaceAll(EmojiCompat.Config config) throws Exception {
        java.lang.reflect.Field field = EmojiCompat.Config.class.getDeclaredField("mReplaceAll");
        // The flag is read straight from the private field, made accessible first.
        field.setAccessible(true);
        return field.getBoolean(config);
    }

    @Test
    public void theSettingsScreenOpensThePackList() {
        // AbstractPack.selected is a static field, so it is cleared to start from no selection.
        AbstractPack.selected = null;
        PreferencesActivity settings = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        ((PreferencesFragment) settings.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .findPreference("emojiPacks").performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        PackListActivity packs = Robolectric.buildActivity(PackListActivity.class, next).setup().get();
        RecyclerView list = packs.findViewById(R.id.pack_list);
        // With no custom font on disk the list has six rows. The row at index 3 is a remote pack
        // with a description, an icon and a visible load view.
        assertEquals(6, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Noto Color Emoji", ((TextView) row.findViewById(R.id.pack_name)).getText().toString());
        assertEquals(packs.getString(R.string.emoji_pack_remote_description), ((TextView) row.findViewById(R.id.pack_description)).getText().toString());
        assertTrue(((ImageView) row.findViewById(R.id.pack_icon)).getDrawable() != null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.pack_load).getVisibility());
        // The saved selection, the system default pack at first, is marked
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }

    @Test
    public void loadTypefaceGivesThePackFontsConfigWithReplaceAll() throws Exception {
        // The font is written before the activity opens, so the store sees the file when it builds
        // its list.
        EmojiFonts.writeEmojiFont(new File(RuntimeEnvironment.getApplication().getFilesDir(), "emoji/noto-1.ttf"));
        PackListActivity activity = open();
        // The list finds the downloaded version in the file name
        RemotePack noto = remote(activity.store, "noto");
        assertEquals("1", noto.axes.toString());
        EmojiCompat.Config config = noto.loadTypeface(activity, activity.store);
        // A font with the metadata table loads into a FileEmojiConfig with replace-all set, and no
        // failure toast appears.
        assertTrue(config instanceof FileEmojiConfig);
        assertTrue(replaceAll(config));
        assertEquals(null, ShadowToast.getLatestToast());
    }

    @Test
    public void aFontThatFailsToLoadShowsTheToastAndFallsBack() throws Exception {
        PackListActivity activity = open();
        RemotePack noto = remote(activity.store, "noto");
        // axes takes the value getAxes returns, matching the noto-1.ttf file written next.
        noto.axes = noto.getAxes();
        // A font without emoji metadata is no emoji font
        Files.write(new File(activity.store.directory, "noto-1.ttf").toPath(), EmojiFonts.machineFont());
        EmojiCompat.Config config = noto.loadTypeface(activity, activity.store);
        // The failure shows up as the loading_failed toast, not as an exception.
        assertEquals(activity.getString(R.string.loading_failed), ShadowToast.getTextOfLatestToast());
        // No emoji font provider is installed here, so the failed config comes back, replacing nothing
        assertFalse(replaceAll(config));
        // SystemDefaultPack loads into a SystemEmojiConfig here.
        assertTrue(new SystemDefaultPack(activity).loadTypeface(activity, activity.store) instanceof brivifen.SystemEmojiConfig);
    }

    private String undoBarText(PackListActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the bar shows after a layout frame
        // The bar's text is found by the Material library's snackbar_text id.
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }

    @Test
    public void removingAPackDropsItsRowOffersUndoAndRemovesTheFileLater() throws Exception {
        File font = new File(RuntimeEnvironment.getApplication().getFilesDir(), "emoji/mine.ttf");
        EmojiFonts.writeEmojiFont(font);
        PackListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.pack_list);
        // The custom font is the seventh pack, at index 6, and is selected so that its removal
        // must change the selection.
        CustomPack mine = (CustomPack) activity.store.packs.get(6);
        AbstractPack.select(activity.store.preferences(activity), activity, mine, activity.store, config.EmojiPackConfig.INSTANCE, 0);
        assertEquals(7, list.getAdapter().getItemCount());

        BriviFen.scheduleRemoval(mine, activity, new android.os.Handler(Looper.getMainLooper()), activity.store, id -> true);
        // Removing the selected pack falls back to SystemDefaultPack and saves
        // emoji_system_default under SELECTED_KEY. Its row leaves the list at once, while the file
        // stays on disk.
        assertTrue(AbstractPack.selected instanceof SystemDefaultPack);
        assertEquals("emoji_system_default", activity.store.preferences(activity).getString(AbstractPack.SELECTED_KEY, null));
        assertEquals(6, list.getAdapter().getItemCount());
        long posted = SystemClock.uptimeMillis();
        assertEquals("mine deleted", undoBarText(activity));
        // The file must still exist 2749 ms after scheduling and be gone 1 ms later, so deletion
        // runs exactly 2750 ms after scheduleRemoval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(posted + 2749 - SystemClock.uptimeMillis()));
        assertTrue(font.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(font.exists());
        // After deletion the custom pack is gone from store.packs, and the list stays at six rows.
        assertFalse(activity.store.packs.contains(mine));
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aRemovedRemotePackStaysListedAsDownloadable() throws Exception {
        PackListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.pack_list);
        RemotePack noto = remote(activity.store, "noto");
        noto.axes = noto.getAxes();
        File font = new File(activity.store.directory, "noto-1.ttf");
        EmojiFonts.writeEmojiFont(font);
        BriviFen.scheduleRemoval(noto, activity, new android.os.Handler(Looper.getMainLooper()), activity.store, id -> true);
        // While removal is pending the remote pack's row is hidden, leaving five. After deletion
        // it comes back as the sixth row with axes null.
        assertEquals(5, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2750));
        assertFalse(font.exists());
        assertEquals(null, noto.axes);
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void undoBeforeTheDelayKeepsThePack() throws Exception {
        PackListActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.pack_list);
        RemotePack noto = remote(activity.store, "noto");
        noto.axes = noto.getAxes();
        File font = new File(activity.store.directory, "noto-1.ttf");
        EmojiFonts.writeEmojiFont(font);
        BriviFen.scheduleRemoval(noto, activity, new android.os.Handler(Looper.getMainLooper()), activity.store, id -> true);
        // Waiting for the bar to show makes sure its action view exists before it is clicked.
        undoBarText(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        View undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        // Undo after 1 s, inside the 2750 ms delay, cancels the deletion. Five seconds later the
        // file remains, axes again holds getAxes's value, and the row is back.
        assertTrue(undo.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(font.exists());
        assertSame(noto.getAxes(), noto.axes);
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
