/*
 * Checks what happens when the operator code is not on the carriers list: the activity shows a
 * not-supported dialog and finishes on OK. With no operator code at all, Util.getFilePathXML
 * returns "default" instead of a file path.
 */
package motorola.com.latam.sdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An operator that the carriers list doesn't hold. */
@RunWith(RobolectricTestRunner.class)
public class UnsupportedCarrierTest {

    @Test
    public void unlistedOperatorShowsNotSupportedAndOkFinishes() {
        Device.setSimOperator("99999");
        SDNActivity activity = Robolectric.buildActivity(SDNActivity.class).setup().get();
        assertEquals("Carrier not supported: This SIM card's carrier is not supported.", Device.dialog());
        assertTrue(Device.okFinishes(activity));
    }

    @Test
    public void noOperatorIsNotSupported() {
        Device.setSimOperator(null);
        // Util needs a context here because no activity is built to supply one.
        Util.setContext(RuntimeEnvironment.getApplication());
        assertEquals("default", Util.getFilePathXML());
    }
}
