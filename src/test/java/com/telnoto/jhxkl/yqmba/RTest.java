/*
 * Checks by reflection that each id class nested in R follows the numbering in the class comment,
 * and that styleable indexes pick the matching attribute ids.
 */
package com.telnoto.jhxkl.yqmba;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RTest {

    /** aapt numbers ids 0xPPTTEEEE: package 0x7f, one type byte a type, entries 0 to n-1. */
    @Test
    void everyTypeHasItsOwnTypeByteAndEntriesWithoutGaps() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Skipped because styleable holds attribute arrays and indexes into them rather than
            // ids.
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getFields();
            // The first field sets the expected type byte, e.g. 0x7f0b0003 shifted right 16 and
            // masked gives 0x0b.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            // put returns the name already stored for that byte, so a non-null result means two
            // types share it.
            assertNull(typeOfByte.put(typeByte, type.getSimpleName()),
                    type.getSimpleName() + " shares its type byte");
            List<Integer> entries = new ArrayList<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(0x7f, id >>> 24, name + " package byte");
                assertEquals(typeByte, (id >> 16) & 0xff, name + " type byte");
                entries.add(id & 0xffff);
            }
            // After sorting, entry i must equal i, so {2,0,1} passes while {0,2} (gap) or {0,0}
            // (repeat) fails.
            Collections.sort(entries);
            for (int i = 0; i < entries.size(); i++) {
                assertEquals(i, (int) entries.get(i), type.getSimpleName() + " entry gap or repeat");
            }
        }
    }

    @Test
    void styleableIndexesPickTheirAttributes() {
        assertEquals(R.attr.buttonBarStyle,
                R.styleable.ButtonBarContainerTheme[R.styleable.ButtonBarContainerTheme_buttonBarStyle]);
        assertEquals(R.attr.buttonBarButtonStyle,
                R.styleable.ButtonBarContainerTheme[R.styleable.ButtonBarContainerTheme_buttonBarButtonStyle]);
    }
}
