/*
 * Checks that MainHandler builds a Handler bound to the given looper whose messages are marked
 * asynchronous, so sync barriers on that looper do not hold them back.
 */
package app.mainthread;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerTest {
    @Test
    public void buildsAnAsynchronousHandlerOnTheMainLooper() {
        Handler handler = MainHandler.INSTANCE.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = handler.obtainMessage();
        handler.sendMessage(message);
        // The flag is set when the message is queued, so the check has to come after sendMessage.
        assertTrue(message.isAsynchronous());
    }
}
