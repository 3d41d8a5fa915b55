/*
 * Checks preferences against fresh storage in three ways. Each getter must return its default when
 * its key is missing, and saved values must read back under the same key. The tattoo data must be
 * stored apart from the general values, so a TATTOO_DATA key written through saveToUserDefaults
 * neither shows that data nor changes it.
 */
package photography.noCrop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class preferencesTest {

    @Test
    public void valuesReadBackDefaultsFillMissingKeysAndTattooDataStaysApart() {
        Context context = RuntimeEnvironment.getApplication();
        // Expected defaults for keys never written: 1, 20, the string "0" and an empty tattoo
        // string.
        assertEquals(1, preferences.getView(context, "view"));
        assertEquals(20, preferences.getLength(context, "length"));
        assertEquals("0", preferences.getMultiSelectedIndex(context, "multi"));
        assertEquals("", preferences.getTattoData(context));

        // Each saver writes under the key it is given, and the matching getter reads that key back
        // with its own type.
        preferences.saveView(context, "view", 7);
        preferences.saveNever(context, "never", true);
        preferences.saveToUserDefaults(context, "text", "hello");
        preferences.setTattoData(context, "a.png,b.png");
        assertEquals(7, preferences.getView(context, "view"));
        assertTrue(preferences.getNever(context, "never"));
        assertEquals("hello", preferences.getFromUserDefaults(context, "text"));
        assertEquals("a.png,b.png", preferences.getTattoData(context));

        assertEquals("", preferences.getFromUserDefaults(context, "TATTOO_DATA"));
        preferences.saveToUserDefaults(context, "TATTOO_DATA", "other");
        assertEquals("a.png,b.png", preferences.getTattoData(context));
    }
}
