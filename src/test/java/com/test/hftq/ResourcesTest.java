/*
 * Reads public.xml as plain text, extracts each declaration's type, name and hex id, and asks the
 * app's Resources to name every id back. Each id must resolve to exactly the declared type/name
 * pair, and the closing count keeps the test from passing when nothing matched.
 */
package com.test.hftq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The literal resource ids in the code name the resources that public.xml pins them to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // resources only: the app's own Application is not needed
public class ResourcesTest {
    @Test
    public void pinnedIdsResolveToTheirResources() throws Exception {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/values/public.xml")));
        // Attributes must appear in exactly this order with lowercase hex digits, or the entry is
        // silently skipped rather than failed.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]+)\"").matcher(xml);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        while (m.find()) {
            // Parsed as a long and then narrowed, so ids above 0x7fffffff wrap to negative ints
            // instead of throwing as Integer.parseInt would.
            int id = (int) Long.parseLong(m.group(3), 16);
            assertEquals(m.group(0), m.group(1) + "/" + m.group(2), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            count++;
        }
        assertTrue("the 320 literal ids are pinned", count >= 320);
    }
}
