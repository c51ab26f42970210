package com.telnoto.jhxkl.yqmba;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
            if (type == R.styleable.class) {
                continue;
            }
            List<Integer> entries = new ArrayList<>();
            int typeByte = -1;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(0x7f, id >>> 24, name + " package byte");
                if (typeByte == -1) {
                    typeByte = (id >> 16) & 0xff;
                    String other = typeOfByte.put(typeByte, type.getSimpleName());
                    assertEquals(null, other, type.getSimpleName() + " shares its type byte");
                }
                assertEquals(typeByte, (id >> 16) & 0xff, name + " type byte");
                entries.add(id & 0xffff);
            }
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
