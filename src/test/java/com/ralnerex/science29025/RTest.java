/*
 * Reads every field of each class nested in R as an int id, then checks that ids are unique, that
 * the top byte is 0x7f, and that each nested class has one upper 16-bit prefix no other class
 * uses.
 */
package com.ralnerex.science29025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnRange() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field field : type.getDeclaredFields()) {
                // A null receiver works only for static fields.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue("duplicate id " + name, ids.add(id));
                assertEquals("package of " + name, 0x7f, id >>> 24);
                if (prefix == null) {
                    // The first field fixes the class's prefix, for example 0x7f030001 >>> 16 is
                    // 0x7f03.
                    prefix = id >>> 16;
                    assertTrue("type byte shared by " + name, types.add(prefix));
                }
                assertEquals("type byte of " + name, (int) prefix, id >>> 16);
            }
        }
    }
}
