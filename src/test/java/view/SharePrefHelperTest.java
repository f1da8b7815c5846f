/*
 * Checks SharePrefHelper's add, contain and delete against the "synergy" preferences file, read
 * directly through the Context. The static sf field is nulled first, so that nothing cached by
 * another test is used.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharePrefHelperTest {
    @Test
    public void addsFindsAndDeletesOnTheSynergyPreferences() {
        Context context = RuntimeEnvironment.getApplication();
        SharePrefHelper.sf = null;
        SharePrefHelper.add("userid", "42", context);
        assertTrue(SharePrefHelper.contain("userid", context));
        assertEquals("42", context.getSharedPreferences("synergy", Context.MODE_PRIVATE).getString("userid", null));
        assertTrue(SharePrefHelper.delete("userid", "42", context));
        assertFalse(SharePrefHelper.contain("userid", context));
        // A second delete of the same key and value returns false once the key is gone.
        assertFalse(SharePrefHelper.delete("userid", "42", context));
    }
}
