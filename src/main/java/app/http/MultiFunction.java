/*
 * One class that acts as an RxJava Consumer, Function, Supplier and Predicate, with the integer
 * kind picking what each method does, plus static helpers for HTTP caching. Instances are built
 * with a kind and may have it changed later through the public field. The static helpers hash a
 * URL to hex, read a line holding only a non-negative int, collect Vary header field names and
 * check list indices. Checked exceptions in the helpers escape unchecked through sneakyThrow, so
 * callers see them without a throws clause.
 */
package app.http;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.BufferedSource;
import okio.ByteString;

public final class MultiFunction implements Consumer, Function, Supplier, Predicate {
    /**
     * Read on every call, so changing it switches the behaviour of all four interface methods at
     * once.
     */
    public int kind;

    public final void accept(Object obj) {
        // Kind 1 cancels the given object; every other kind treats it as a Throwable and hands it
        // to RxJavaPlugins.onError, wrapped in OnErrorNotImplementedException.
        switch (kind) {
            case 1:
                ((Cancelable) obj).cancel();
                return;
            default:
                Throwable throwable = (Throwable) obj;
                RxJavaPlugins.onError(new OnErrorNotImplementedException(throwable));
                return;
        }
    }

    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return obj;
            default:
                // Any kind other than 0 treats the input as a system property name and returns its
                // value, or null when the property is unset.
                return System.getProperty((String) obj);
        }
    }

    public final Scheduler resolveInstance() {
        switch (kind) {
            // Kinds 7 to 9 select a specific instance. Every other kind gets the single-thread scheduler.
            case 7:
                return Schedulers.computation();
            case 8:
                return Schedulers.io();
            case 9:
                return Schedulers.newThread();
            default:
                return Schedulers.single();
        }
    }

    public MultiFunction(int i) {
        this.kind = i;
    }

    public static String md5Hex(HttpUrl url) {
        byte[] md5digest;
        // The URL's string form is hashed as UTF-8, so equal URLs always give the same
        // 32-character lowercase hex key.
        md5digest = url.toString().getBytes(StandardCharsets.UTF_8);
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(md5digest, 0, md5digest.length);
            return ByteString.of(digest.digest()).hex();
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    public static int readNonNegativeInt(BufferedSource bufferedSource) {
        try {
            try {
                long b = bufferedSource.readDecimalLong();
                // Reads the rest of the line, which must be empty; okio fails with EOFException if
                // no newline follows. For the line "42" this returns 42, while "42x" gives v = "x"
                // and the message "expected an int but was "42x"".
                String v = bufferedSource.readUtf8LineStrict();
                // Values above Integer.MAX_VALUE (2147483647) or below zero are rejected, so the
                // cast below never wraps.
                if (b < 0 || b > 2147483647L || !v.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("expected an int but was \"");
                    sb.append(b);
                    sb.append(v);
                    sb.append("\"");
                    throw new IOException(sb.toString());
                }
                return (int) b;
            } catch (NumberFormatException e) {
                throw new IOException(e.getMessage());
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Set<String> varyFields(Headers headers) {
        Set<String> treeSet = null;
        int length = headers.size();
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            // Header names match case-insensitively, and every Vary header present adds to the
            // same set.
            if (StringsKt.equals("Vary", headers.name(i), true)) {
                String d = headers.value(i);
                if (treeSet == null) {
                    // The case-insensitive order makes "Accept-Encoding" and "accept-encoding" one
                    // entry. For example, "Vary: Accept-Encoding, User-Agent" yields those two
                    // trimmed names.
                    treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                }
                for (String field : (List<String>) StringsKt.split(d, new char[]{','}, false, 0)) {
                    treeSet.add(StringsKt.trim((CharSequence) field).toString());
                }
            }
            i = i2;
        }
        // With no Vary header, returns the empty set instead of a new set.
        return treeSet != null ? treeSet : SetsKt.emptySet();
    }

    public MultiFunction(int i, int i2) {
        // Only first arguments from 12 to 29 are kept as the kind; anything else, such as 5,
        // becomes kind 11.
        this(i >= 12 && i <= 29 ? i : 11);
    }

    public static void checkElementIndex(int i, int i2) {
        // Valid element indices run from 0 to size - 1; for size 3, index 3 throws.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + i2);
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        // Position indices may also equal size; for size 3, index 3 passes and 4 throws.
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + i2);
        }
    }

    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
                // Returns true for every kind, so it accepts every item.
                return true;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    public final Object get() {
        switch (kind) {
            // Kind 2 supplies null; every other kind supplies a Scheduler from resolveInstance.
            case 2:
                return null;
            default:
                return resolveInstance();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
