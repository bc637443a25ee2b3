/*
 * Drives pack downloads under Robolectric. Each test builds the pack list activity against
 * ServerStandIn or a MockWebServer with a scripted response. It starts a download through the
 * row's button, the store or the writer directly, polls until the pack's fields clear, and then
 * checks the files in the store's directory. The server URL reaches the app through a system
 * property that open sets and stop clears, so open must run before anything touches activity or
 * noto.
 */
package packlist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import brivifen.RemotePack;

import app.download.DiskCacheWriter;
import app.download.ProgressInterceptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import net.accelf.yuito.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class PackDownloadTest {
    private final MockWebServer server = new MockWebServer();
    private final ServerStandIn standIn = new ServerStandIn();
    private PackListActivity activity;
    private RemotePack noto;

    /** Opens the pack list with the app pointed at the server. */
    private void open(String url) {
        // Set before the activity is built, because setup runs inside buildActivity(...).setup();
        // stop() clears it so no later test inherits this URL.
        System.setProperty("app.server.url", url);
        activity = Robolectric.buildActivity(PackListActivity.class).setup().get();
        // Position 3 is taken to hold a RemotePack, and the cast throws if the store has something
        // else there; the first test clicks the row at the same position.
        noto = (RemotePack) activity.store.packs.get(3);
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("app.server.url");
        server.shutdown();
        standIn.stop();
    }

    /**
     * Polls every 25 ms for at most 400 rounds, about 10 seconds, and returns as soon as the
     * condition holds; the final assert fails the test if it never did.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theLoadButtonDownloadsThePackFromTheServerAndDropsTheOldFile() throws Exception {
        open(standIn.start());
        File old = new File(activity.store.directory, "noto.ttf");
        Files.write(old.toPath(), new byte[]{1});
        RecyclerView list = activity.findViewById(R.id.pack_list);
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.pack_load).performClick();
        await(() -> !old.exists());
        try (InputStream served = getClass().getResourceAsStream("/fonts/NotoColorEmoji.ttf")) {
            // The downloaded noto-1.ttf must match, byte for byte, the font resource that the test
            // reads from its own classpath.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(new File(activity.store.directory, "noto-1.ttf").toPath()));
        }
        assertSame(noto.getAxes(), noto.axes);
        assertEquals(null, noto.loadTask);
    }

    @Test
    public void aDownloadTheServerRefusesLeavesNoFile() throws Exception {
        open(standIn.start());
        RemotePack twemoji = (RemotePack) activity.store.packs.get(5);
        activity.store.download(twemoji, () -> { });
        await(() -> twemoji.listener == null);
        assertFalse(new File(activity.store.directory, "twemoji-1.ttf").exists());
        assertEquals(null, twemoji.axes);
        assertEquals(null, twemoji.loadTask);
    }

    @Test
    public void aDownloadCutOffMidwayLeavesNoFileAndTheVersionUnchanged() throws Exception {
        // Declares 64 KiB but sends only 1024 bytes before closing the socket, so OkHttp reading
        // the body meets an early end of stream; setHeader after setBody replaces the length that
        // setBody had set.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[1024])).setHeader("Content-Length", 64 * 1024).setSocketPolicy(SocketPolicy.DISCONNECT_AT_END));
        open(server.url("/").toString());
        activity.store.download(noto, () -> { });
        await(() -> noto.listener == null);
        // Leaves time for a write or delete still running off the test thread after the listener
        // is cleared, so the file check does not race it.
        Thread.sleep(200);
        assertFalse(new File(activity.store.directory, "noto-1.ttf").exists());
        assertEquals(null, noto.axes);
    }

    @Test
    public void downloadingTheSameVersionAgainKeepsTheFile() throws Exception {
        byte[] font = EmojiFonts.machineFont();
        server.enqueue(new MockResponse().setBody(new Buffer().write(font)));
        open(server.url("/").toString());
        // Done before download, so this download starts with axes already set instead of null as
        // in the other tests.
        noto.axes = noto.getAxes();
        activity.store.download(noto, () -> { });
        await(() -> noto.loadTask == null);
        Thread.sleep(200);
        assertArrayEquals(font, Files.readAllBytes(new File(activity.store.directory, "noto-1.ttf").toPath()));
    }

    @Test
    public void progressIsReportedAsTheBytesArrive() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[20000])));
        open(server.url("/").toString());
        List<String> heard = new ArrayList<>();
        callback.DownloadListener listener = new callback.DownloadListener() {
            public void onProgress(long current, long total) {
                heard.add(current + "/" + total);
            }

            public void onFailure(IOException exception) {
                heard.add("failure");
            }

            public void onComplete() {
                heard.add("complete");
            }
        };
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ProgressInterceptor(listener)).build();
        File file = new File(activity.store.directory, "any.ttf");
        // Runs the writer on the test thread with the response of a synchronous execute(), passing
        // null as the call.
        new DiskCacheWriter(listener, file, false).onResponse(null, client.newCall(new Request.Builder().url(server.url("/")).build()).execute());
        // The first report must come before all 20000 bytes have arrived, so progress is reported
        // in steps and not only at the end.
        assertTrue(Long.parseLong(heard.get(0).split("/")[0]) < 20000);
        assertEquals(Arrays.asList("20000/20000", "complete"), heard.subList(heard.size() - 2, heard.size()));
        assertEquals(20000, file.length());
    }

    @Test
    public void cancelLoadStopsTheDownloadAndDropsThePartialFile() throws Exception {
        // Throttled to 1024 bytes every 100 ms, the 64 KiB body takes about 6.4 seconds, which is
        // long enough to cancel midway.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024])).throttleBody(1024, 100, TimeUnit.MILLISECONDS));
        open(server.url("/").toString());
        AtomicBoolean canceled = new AtomicBoolean();
        activity.store.download(noto, () -> canceled.set(true));
        File part = new File(activity.store.directory, "noto-1.ttf");
        // Waiting until bytes are on disk makes cancelLoad land while the file is only partly
        // written.
        await(() -> part.length() > 0);
        noto.cancelLoad();
        await(canceled::get);
        await(() -> noto.listener == null);
        Thread.sleep(200);
        assertFalse(part.exists());
        assertEquals(null, noto.axes);
    }
}
