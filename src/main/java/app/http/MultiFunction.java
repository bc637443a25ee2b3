package app.http;

import cb.Headers;
import cb.HttpUrl;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import g9.Consumer;
import g9.Predicate;
import g9.Supplier;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oa.i_2;

import qb.BufferedSource;
import qb.ByteString;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * One class serves several functional interfaces, and kind selects each method's behaviour.
 */
public final class MultiFunction implements Consumer, g9.Function, Supplier, Predicate {
    public int kind;

    public final void accept(Object obj) {
        switch (kind) {
            case 1:
                ((ge.a_2) obj).e();
                return;
            default:
                // Every kind except 1 treats the argument as a Throwable and wraps it before
                // passing it on.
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
                // Nonzero kinds read a system property by name and return null when it is unset.
                return System.getProperty((String) obj);
        }
    }

    public final Scheduler resolveInstance() {
        switch (kind) {
            // Kinds 7 to 9 select a specific instance. Every other kind gets s9.d_2.a.
            case 7:
                return s9.a_2.a;
            case 8:
                return s9.b_2.a;
            case 9:
                return s9.c_2.a;
            default:
                return s9.d_2.a;
        }
    }

    public MultiFunction(int i) {
        this.kind = i;
    }

    public static String md5Hex(HttpUrl url) {
        byte[] md5digest;
        md5digest = j8.a_2.g(url.i);
        try {
            // MD5 support is required on every Java platform, so the catch is not expected to run.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(md5digest, 0, md5digest.length);
            return new ByteString(digest.digest()).d();
        } catch (NoSuchAlgorithmException e) {
            throw sneakyThrow(e);
        }
    }

    public static int readNonNegativeInt(BufferedSource bufferedSource) {
        try {
            try {
                long b = bufferedSource.b();
                String v = bufferedSource.v();
                // Accepts only 0 to Integer.MAX_VALUE with nothing left over. For example, "12x"
                // fails with a message quoting both parts.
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
                // Parse failures become IOExceptions and are rethrown unchecked like other read
                // errors.
                throw new IOException(e.getMessage());
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static Set<String> varyFields(Headers headers) {
        Set<String> treeSet = null;
        // headers.x stores names and values side by side, so the pair count is half its length.
        int length = headers.x.length / 2;
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            if (i_2.w0("Vary", true, headers.b(i))) {
                String d = headers.d(i);
                if (treeSet == null) {
                    // The set is created only when a Vary header appears. Ignoring case makes
                    // "Accept" and "accept" count once.
                    treeSet = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                }
                for (String field : (List<String>) i_2.P0(d, new char[]{','}, 0, 6)) {
                    treeSet.add(i_2.W0(field).toString());
                }
            }
            i = i2;
        }
        // With no Vary header, returns w9.r_2.x instead of a new set.
        return treeSet != null ? treeSet : w9.r_2.x;
    }

    public MultiFunction(int i, int i2) {
        // Kinds outside 12 to 29 become 11, so 30 gives 11.
        this(i >= 12 && i <= 29 ? i : 11);
    }

    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + i2);
        }
    }

    /**
     * Unlike an element index, a position may equal the size.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + i2);
        }
    }

    /**
     * Every kind accepts every input.
     */
    public final boolean test(Object obj) {
        switch (this.kind) {
            default:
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
            // Kind 2 supplies null. Other kinds delegate to resolveInstance.
            case 2:
                return null;
            default:
                return resolveInstance();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
