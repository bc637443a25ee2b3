/*
 * Exercises MultiFunction, whose constructor number picks which behaviour its apply, get, test and
 * accept calls have, together with EmptyAction and the static cache helpers that work on OkHttp
 * types. Each assertion pairs a number with the result that kind gives.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.Buffer;

import org.junit.Test;

public class MultiFunctionTest {
    @Test
    public void eachKindDoesWhatItsCodeSays() {
        assertEquals("x", new MultiFunction(0).apply("x"));
        assertEquals("IdentityFunction", new MultiFunction(0).toString());
        // The property is set first, so kind 5 can return its value when given the property's
        // name.
        System.setProperty("multifunction.test", "on");
        assertEquals("on", new MultiFunction(5).apply("multifunction.test"));
        assertNull(new MultiFunction(2).get());
        assertSame(Schedulers.computation(), new MultiFunction(7).get());
        assertSame(Schedulers.single(), new MultiFunction(10).get());
        assertTrue(new MultiFunction(3).test(null));

        int[] ended = {0};
        // The lambda is cast to Cancelable so that kind 1's accept calls cancel on it, exactly
        // once.
        new MultiFunction(1).accept((Cancelable) () -> ended[0]++);
        assertEquals(1, ended[0]);
        List<Throwable> errors = new ArrayList<>();
        // Errors go to a list instead of being thrown. The finally block resets the global hook,
        // so a failure here cannot leave the handler set for other tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        Exception boom = new Exception("boom");
        try {
            new MultiFunction(0).accept(boom);
        } finally {
            RxJavaPlugins.reset();
        }
        // Kind 0's accept reports the exception wrapped in OnErrorNotImplementedException, with
        // the original exception as its cause.
        assertTrue(errors.get(0) instanceof OnErrorNotImplementedException);
        assertSame(boom, errors.get(0).getCause());

        Completable.fromAction(new EmptyAction()).blockingAwait();
    }

    @Test
    public void cacheHelpersKeyUrlsReadIntsAndListVaryFields() {
        // md5Hex of a URL gives the same key as OkHttp's Cache.key.
        assertEquals(Cache.key(HttpUrl.get("https://example.com")),
                MultiFunction.md5Hex(HttpUrl.get("https://example.com")));
        // Digits up to the newline are parsed. A stray character such as the x in "12x" gives an
        // IOException that quotes the whole line.
        assertEquals(12, MultiFunction.readNonNegativeInt(new Buffer().writeUtf8("12\n")));
        IOException bad = assertThrows(IOException.class,
                () -> MultiFunction.readNonNegativeInt(new Buffer().writeUtf8("12x\n")));
        assertEquals("expected an int but was \"12x\"", bad.getMessage());

        // Vary headers are matched regardless of case, so "vary" counts too. Their values are
        // split at commas and trimmed, and their case is kept, which gives Accept, accept-encoding
        // and Cookie. Other headers are ignored.
        Set<String> vary = MultiFunction.varyFields(Headers.of("Vary", "Accept, accept-encoding", "Host", "h", "vary", "Cookie"));
        assertEquals(Set.of("Accept", "accept-encoding", "Cookie"), vary);
        // Without a Vary header, the set is empty.
        assertTrue(MultiFunction.varyFields(Headers.of("Host", "h")).isEmpty());
    }
}
