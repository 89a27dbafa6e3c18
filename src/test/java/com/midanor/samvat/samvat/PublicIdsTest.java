/*
 * Reads public.xml by a path relative to the working folder, so the test must run from the module
 * directory. It checks each pinned id by reflection against the R field of the same type and name.
 */
package com.midanor.samvat.samvat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** Each id that public.xml pins is the number that the generated R gives that resource. */
public class PublicIdsTest {

    @Test
    public void generatedRKeepsThePinnedNumbers() throws Exception {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")), "UTF-8");
        // Only tags whose attributes come in the order type, name, id, with lowercase hex, are
        // matched; any other spelling is skipped.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        int pins = 0;
        while (m.find()) {
            Class<?> type = Class.forName("com.midanor.samvat.samvat.R$" + m.group(1));
            int id = type.getField(m.group(2)).getInt(null);
            assertEquals(m.group(1) + "/" + m.group(2), Integer.parseInt(m.group(3), 16), id);
            pins++;
        }
        assertTrue(pins > 0);
        assertEquals(StringIds.stringThird, R.color.status_bar);
        assertEquals(StringIds.stringFirst, R.color.navigation_bar);
    }
}
