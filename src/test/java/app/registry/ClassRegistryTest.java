/*
 * Checks that ClassRegistry.register keys entries by their class. A second String entry replaces
 * the first, while the key order stays the order of first registration, String before Integer. The
 * registry is static, so its entries persist across tests in the same JVM.
 */
package app.registry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import entry.RegistryEntry;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class ClassRegistryTest {
    @Test
    public void registerKeepsOneEntryATypeInFirstOrder() {
        RegistryEntry first = new RegistryEntry(String.class);
        RegistryEntry again = new RegistryEntry(String.class);
        ClassRegistry.register(first);
        ClassRegistry.register(new RegistryEntry(Integer.class));
        ClassRegistry.register(again);
        assertSame(again, ClassRegistry.registry.get(String.class));
        assertEquals(Arrays.asList(String.class, Integer.class), new ArrayList<>(ClassRegistry.registry.keySet()));
    }
}
