/*
 * Checks, under Robolectric with a plain Application, that the int ids held by the id-table
 * classes resolve to resources of the expected type, and that each entry name equals the field
 * name. It also checks that several format strings accept the kinds of argument their callers
 * pass. The check helper reads each named public static field by reflection and compares the id's
 * "type/entry" string with the expected pair. Drawable ids, and two colour ids, are also loaded as
 * drawables to show that they decode.
 */
package com.app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numbers that the id tables hold and the code reads reach the app's own resources. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    /**
     * The Resources of the application Robolectric builds for the test, shared by every check in
     * this class.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void pinnedNumbersNameTheirResources() throws Exception {
        // Only the listed slots are checked, and each must name a colour entry with the same name
        // as its field.
        check(ColorIds.class, "color", "colorSlot01", "colorSlot02", "colorSlot03", "colorSlot04",
                "colorSlot06", "colorSlot07", "colorSlot08", "colorSlot09", "colorSlot10");
        check(DimenIds.class, "dimen", "dimenSlot01", "dimenSlot04");
        check(DrawableIds.class, "drawable", "drawableSlot01", "drawableSlot02", "drawableSlot03",
                "drawableSlot09", "drawableSlot15", "drawableSlot16", "drawableSlot17", "drawableSlot18",
                "drawableSlot19", "drawableSlot22");
        // This table's fields are expected to resolve to string resources. The check uses only the
        // type argument, not the class name.
        check(DimenIds2.class, "string", "dimen_t", "dimen_v");
        // colours that the code also loads as drawables (scrollbar thumbs)
        assertNotNull(res.getDrawable(ColorIds.colorSlot03, null));
        assertNotNull(res.getDrawable(ColorIds.colorSlot06, null));
    }

    @Test
    public void formatsTakeTheirCallersArguments() {
        // priceFormat gets a float from some callers and a formatted String from others
        assertEquals("$12.5", String.format(res.getString(DimenIds2.priceFormat), 12.5f));
        // Nested formatting: amountFormat turns 12.5f into "12.50", which priceFormat then takes
        // as a String. So priceFormat must accept a String as well as the float in the line above.
        assertEquals("$12.50", String.format(res.getString(DimenIds2.priceFormat),
                String.format(res.getString(DimenIds2.amountFormat), 12.5f)));
        // getString with format arguments fills v with the text that t produces for 12.5f.
        assertEquals("Price: $12.50", res.getString(DimenIds2.v, String.format(res.getString(DimenIds2.t), 12.5f)));
        assertEquals("4.5", String.format(res.getString(DimenIds2.ratingFormat), 4.5f));
    }

    /**
     * Fails on the first field whose id names a different resource, so later fields are not
     * reported.
     */
    private void check(Class<?> table, String type, String... fields) throws Exception {
        for (String field : fields) {
            // getField finds only public fields, and getInt(null) requires the field to be static;
            // a missing field throws and fails the test.
            int id = table.getField(field).getInt(null);
            // Comparing names rather than raw numbers shows exactly which resource an id points at
            // when it is wrong.
            assertEquals(type + "/" + field, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
            // Drawables must also load, not merely have a name.
            if (type.equals("drawable")) assertNotNull(res.getDrawable(id, null));
        }
    }
}
