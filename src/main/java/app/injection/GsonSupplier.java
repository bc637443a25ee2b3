package app.injection;

import app.network.GsonConfig;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.keylesspalace.tusky.json.Rfc3339DateJsonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kind 0 builds a Gson instance with the RFC 3339 Date adapter registered. Any other kind returns
 * the map given at construction.
 */
public final class GsonSupplier implements q8.b_2
{
    /**
     * The GsonConfig constructor leaves this at 0, and both map constructors set it to 1.
     */
    public int kind;
    public final Object value;

    @Override
    public final Object get()
    {
        switch (kind)
        {
            // Throws NullPointerException for a null config. Throws ClassCastException if kind was
            // changed to 0 on a map-backed instance.
            case 0:
            {
                ((GsonConfig) value).getClass();
                final Excluder excluder = Excluder.e0;
                final com.google.gson.w_2 longSerializationPolicy = com.google.gson.y_2.DEFAULT;
                final com.google.gson.b_2 fieldNamingPolicy = com.google.gson.i_2.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                int timeStyle = com.google.gson.k_2.k;
                com.google.gson.z_2 objectToNumberStrategy = com.google.gson.d0_2.DOUBLE;
                com.google.gson.a0_2 numberToNumberStrategy = com.google.gson.d0_2.LAZILY_PARSED_NUMBER;
                Rfc3339DateJsonAdapter adapter = new com.keylesspalace.tusky.json.Rfc3339DateJsonAdapter();
                // The tree adapter is registered only when the adapter implements that interface.
                // The stream factory below is always added.
                if ((Object) adapter instanceof com.google.gson.o_2)
                {
                    factories.add(TreeTypeAdapter.d(new w5.a_2<>(Date.class), adapter));
                }
                factories.add(com.google.gson.internal.bind.g_2.c(new w5.a_2<>(Date.class), adapter));
                int i = factories.size();
                // This is only a capacity hint. With two factories and no hierarchy factories it
                // is 0 + 2 + 3 = 5.
                int size = hierarchyFactories.size() + i + 3;
                ArrayList factoriesToBeAdded = new ArrayList<>(size);
                factoriesToBeAdded.addAll(factories);
                // Reversed so the factory registered last comes first in the final list.
                Collections.reverse(factoriesToBeAdded);
                ArrayList reverseHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reverseHierarchyFactories);
                factoriesToBeAdded.addAll(reverseHierarchyFactories);
                boolean sqlEnabled = com.google.gson.internal.sql.b_2.a;
                return new com.google.gson.k_2(excluder, fieldNamingPolicy, instanceCreators,
                        true, true,
                        longSerializationPolicy, factoriesToBeAdded,
                        objectToNumberStrategy, numberToNumberStrategy);
            }
            default:
                return (Map) value;
        }
    }

    public GsonSupplier(LinkedHashMap value, int unused)
    {
        this.kind = 1;
        // The map is wrapped, not copied, so later changes to the passed LinkedHashMap show
        // through get().
        this.value = Collections.unmodifiableMap(value);
    }

    public GsonSupplier(GsonConfig value)
    {
        this.value = value;
    }

    public GsonSupplier(LinkedHashMap value)
    {
        // kind becomes 1 through the delegated constructor.
        this(value, 0);
    }
}
