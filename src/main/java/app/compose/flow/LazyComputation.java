package app.compose.flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import okhttp3.Address;
import okhttp3.Handshake;

/**
 * Kind 0 installs a page store and then sets the third argument's element. Every other kind computes a
 * list from the three arguments.
 */
public final class LazyComputation extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public final List computeResult() {
        CertificateChainCleaner utils = ((CertificatePinner) first).certificateChainCleaner;
        List list = ((Handshake) second).peerCertificates();
        return utils.clean(((Address) third).url().host(), list);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                DifferCore core = (DifferCore) first;
                // The store is assigned before element is set.
                core.pageStore = (PageStore) second;

                Ref.BooleanRef presented = (Ref.BooleanRef) third;
                presented.element = true;
                return Unit.INSTANCE;
            }
            default -> {
                return computeResult();
            }
        }
    }

    public LazyComputation(Object first, Object second, Object third, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
