package androidx.lifecycle;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class v0_2 implements state.StateProvider {
    public boolean b;
    public Bundle c;
    public final state.StateRegistry a;
    public final core.LazyValue d;

    public v0_2(state.StateRegistry a, g1_2 owner) {
        this.a = a;
        u0_2 provider = new u0_2(0, owner);
        // The u0_2 with tag 0 runs only on the first getValue.
        d = new core.LazyValue(provider);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle c = this.c;
        if (c != null) {
            // Entries from c go in first, so a saved state stored under the same key replaces
            // them.
            bundle.putAll(c);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((w0_2) d.getValue()).Y.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((s0_2) entry.getValue()).e.saveState();
            // States equal to Bundle.EMPTY are left out, so only non-empty ones get a key.
            if (!checks.Checks.areEqual(saved, Bundle.EMPTY)) {
                bundle.putBundle(key, saved);
            }
        }
        b = false;
        return bundle;
    }
}
