/*
 * Checks what a pack's row on the list shows during and after a download from the
 * StandInServerRule server. Each test clicks the row's load button, waits for the download thread,
 * then steps or polls the main looper, whose queued tasks carry the reports to the row. Every
 * check re-reads the row through row(), because measuring and laying out again may bind a new
 * holder.
 */
package packlist;

import static app.accounts.StandInApiKt.awaitValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.StandInServerRule;
import app.resources.DrawableRes;

import brivifen.RemotePack;

import emojibase.AbstractPack;

import java.util.function.BooleanSupplier;

import net.accelf.yuito.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A download as the pack's row on the pack list shows it, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PackRowTest {
    @Rule
    public final StandInServerRule server = new StandInServerRule();

    /**
     * The main looper's shadow: posted tasks wait until the test runs them, which lets the first
     * test step through the progress reports one at a time.
     */
    private final ShadowLooper main = shadowOf(Looper.getMainLooper());
    private RecyclerView list;

    @After
    public void unselect() {
        // AbstractPack.selected is static, so a selection made in one test, such as the first
        // test's row click, would otherwise carry into the next.
        AbstractPack.selected = null;
    }

    /** Starts the download of the pack at position and waits until its thread is done with it. */
    private RemotePack download(int position) throws InterruptedException {
        PackListActivity activity = Robolectric.buildActivity(PackListActivity.class).setup().get();
        list = activity.findViewById(R.id.pack_list);
        RemotePack pack = (RemotePack) activity.store.packs.get(position);
        row(position).findViewById(R.id.pack_load).performClick();
        BooleanSupplier done = () -> pack.loadTask == null;
        // The same poll as PackDownloadTest's await, up to 400 rounds of 25 ms, here waiting for
        // loadTask to clear.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
        return pack;
    }

    /** The row at position, once the list is laid out as the next frame lays it out. */
    private View row(int position) {
        // Measuring and laying out at the current size makes RecyclerView apply pending adapter
        // updates, so findViewHolderForAdapterPosition gives the holder bound to the latest data
        // rather than a stale one or null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theRowShowsTheProgressThenThePackInstalled() throws Exception {
        RemotePack noto = download(3);
        // The download's reports wait on the main looper: the row shows them one at a time
        int shown = 0;
        // Stops at the first value strictly between 0 and 100, with a hidden bar read as 0. For
        // example, 0 then 35 stops at 35, while 0 then 100 keeps running tasks until the queue is
        // idle.
        while (!main.isIdle() && (shown <= 0 || shown >= 100)) {
            main.runOneTask();
            ProgressBar bar = row(3).findViewById(R.id.pack_progress);
            shown = bar.getVisibility() == View.VISIBLE ? bar.getProgress() : 0;
        }
        // Fails if the queue drained without the row ever showing a partial value.
        assertTrue(shown > 0 && shown < 100);
        awaitValue(() -> row(3).findViewById(R.id.pack_progress).getVisibility(), visibility -> visibility == View.GONE);
        View row = row(3);
        assertEquals(View.GONE, row.findViewById(R.id.pack_progress).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pack_load).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.pack_delete).getVisibility());
        row.performClick();
        assertEquals(noto, AbstractPack.selected);
        assertTrue(row(3).isSelected());
    }

    @Test
    public void aRefusedDownloadMakesTheRowDownloadableAgainAndSaysSo() throws Exception {
        download(1);
        // Waits for any toast at all; its text is compared at the end of the test.
        awaitValue(ShadowToast::getTextOfLatestToast, text -> text != null);
        View row = row(1);
        assertEquals(View.GONE, row.findViewById(R.id.pack_progress).getVisibility());
        ImageButton load = row.findViewById(R.id.pack_load);
        assertEquals(View.VISIBLE, load.getVisibility());
        // The load button must be back on the download icon, checked through the resource id its
        // drawable was created from.
        assertEquals(DrawableRes.ic_download, shadowOf(load.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row.findViewById(R.id.pack_delete).getVisibility());
        assertEquals(list.getContext().getString(R.string.emoji_pack_download_failed), ShadowToast.getTextOfLatestToast());
    }
}
