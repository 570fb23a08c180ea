/*
 * Checks by reflection that every int constant in R's nested classes carries its class's upper
 * sixteen bits, that those bits begin with 0x7f and differ between classes, and that no id repeats
 * anywhere.
 */
package com.sellerex.books23060;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsShareTheirTypeByteAndNeverRepeat() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field sets the class's upper half: for 0x7f020001 it is 0x7f02, whose top
            // byte 0x7f is checked next.
            int typeByte = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, typeByte >>> 8);
            assertTrue(type.getSimpleName() + " shares its type byte", types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), typeByte, id >>> 16);
                assertTrue(field.getName() + " repeats an id", ids.add(id));
            }
        }
        // There must be exactly eight nested classes, each with its own upper half.
        assertEquals(8, types.size());
    }
}
