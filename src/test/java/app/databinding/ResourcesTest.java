/*
 * Checks that the constants held in ViewIds, PluralsRes and DimenRes equal the ids the build's R
 * gives to the same resources.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import biz.i20.campuzcore.R;

/** The build gives the numbers that the code holds (pinned in public.xml) to the resources they name. */
public class ResourcesTest {

    @Test
    public void rHoldsThePinnedNumbersTheCodeUses() {
        assertEquals(ViewIds.title, R.id.title);
        assertEquals(PluralsRes.catalogs, R.plurals.catalogs);
        assertEquals(DimenRes.my_profile_fio_max_lines, R.integer.my_profile_fio_max_lines);
    }
}
