/*
 * Checks that a listed operator code with no carrier file written makes SDNActivity show an error
 * naming the expected path, and that pressing OK finishes the activity.
 */
package motorola.com.latam.sdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A listed operator whose carrier file is absent. */
@RunWith(RobolectricTestRunner.class)
public class MissingCarrierFileTest {

    @Test
    public void missingFileShowsItsPathAndOkFinishes() {
        Device.setSimOperator("72405");
        SDNActivity activity = Robolectric.buildActivity(SDNActivity.class).setup().get();
        assertEquals("Error: File not found: /system/etc/72405_sdn_content.xml", Device.dialog());
        assertTrue(Device.okFinishes(activity));
    }
}
