/*
 * Reflects over R's nested classes to check that all their public field ids are distinct and that
 * each class's ids share one prefix unique to that class.
 */
package com.ralnerex.science17128;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHasItsOwnPrefixAndIdsAreUnique() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                // The prefix is the upper 16 bits, so an id of 0x7f010005 gives 0x7f01.
                own.add(id >>> 16);
                assertTrue(c.getSimpleName() + "." + f.getName(), ids.add(id));
            }
            // Requires exactly one prefix per class, with 0x7f as its high byte; a class with no
            // fields fails here.
            assertTrue(c.getSimpleName(), own.size() == 1 && (own.iterator().next() >>> 8) == 0x7f);
            assertTrue(c.getSimpleName(), types.add(own.iterator().next()));
        }
    }
}
