/*
 * Serves as a Dagger factory in one of two modes chosen by kind: with a NetworkModule, each get()
 * builds a fresh Gson that uses Rfc3339DateJsonAdapter for Date, and with a map, get() returns an
 * unmodifiable view of that map.
 */
package app.injection;

import app.network.NetworkModule;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.keylesspalace.tusky.json.Rfc3339DateJsonAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GsonSupplier implements dagger.internal.Factory
{
    /**
     * The NetworkModule constructor leaves this at 0, and both map constructors set it to 1.
     */
    public int kind;
    public final Object value;

    @Override
    public final Object get()
    {
        switch (kind)
        {
            case 0:
            {
                ((NetworkModule) value).getClass();
                final Excluder excluder = Excluder.DEFAULT;
                final com.google.gson.LongSerializationPolicy longSerializationPolicy = com.google.gson.LongSerializationPolicy.DEFAULT;
                final com.google.gson.FieldNamingStrategy fieldNamingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList hierarchyFactories = new ArrayList<>();
                // DateFormat.DEFAULT serves as both the date style and the time style in
                // setDateFormat below.
                int timeStyle = java.text.DateFormat.DEFAULT;
                com.google.gson.ToNumberStrategy objectToNumberStrategy = com.google.gson.ToNumberPolicy.DOUBLE;
                com.google.gson.ToNumberStrategy numberToNumberStrategy = com.google.gson.ToNumberPolicy.LAZILY_PARSED_NUMBER;
                Rfc3339DateJsonAdapter adapter = new com.keylesspalace.tusky.json.Rfc3339DateJsonAdapter();
                // The tree-based factory is added only when the adapter also implements
                // JsonSerializer, and it then sits ahead of the plain Date factory added next.
                if ((Object) adapter instanceof com.google.gson.JsonSerializer)
                {
                    factories.add(TreeTypeAdapter.newFactoryWithMatchRawType(com.google.gson.reflect.TypeToken.get(Date.class), adapter));
                }
                factories.add(com.google.gson.internal.bind.TypeAdapters.newFactory(com.google.gson.reflect.TypeToken.get(Date.class), adapter));
                int i = factories.size();
                // Capacity is the registered factory count plus the hierarchy count plus three, so
                // with both Date factories it is 2 + 0 + 3 = 5.
                int size = hierarchyFactories.size() + i + 3;
                ArrayList factoriesToBeAdded = new ArrayList<>(size);
                factoriesToBeAdded.addAll(factories);
                // Reversing puts the last-added factory first, so [tree, plain] becomes [plain,
                // tree], and the empty hierarchy list appends nothing.
                Collections.reverse(factoriesToBeAdded);
                ArrayList reverseHierarchyFactories = new ArrayList<>(hierarchyFactories);
                Collections.reverse(reverseHierarchyFactories);
                factoriesToBeAdded.addAll(reverseHierarchyFactories);
                boolean sqlEnabled = com.google.gson.internal.sql.SqlTypesSupport.SUPPORTS_SQL_TYPES;
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder().setFieldNamingStrategy(fieldNamingPolicy)
                        .setLongSerializationPolicy(longSerializationPolicy).setObjectToNumberStrategy(objectToNumberStrategy)
                        .setNumberToNumberStrategy(numberToNumberStrategy).setDateFormat(timeStyle, timeStyle);
                for (Object factory : factoriesToBeAdded) builder.registerTypeAdapterFactory((com.google.gson.TypeAdapterFactory) factory);
                return builder.create();
            }
            default:
                // Any non-zero kind returns the stored map itself, so every call yields the same
                // unmodifiable view.
                return (Map) value;
        }
    }

    public GsonSupplier(LinkedHashMap value, int unused)
    {
        this.kind = 1;
        // unmodifiableMap wraps rather than copies, so later changes to the passed LinkedHashMap
        // still show through get().
        this.value = Collections.unmodifiableMap(value);
    }

    public GsonSupplier(NetworkModule value)
    {
        this.value = value;
    }

    public GsonSupplier(LinkedHashMap value)
    {
        // The int argument is ignored, and this constructor only selects the map mode.
        this(value, 0);
    }
}
