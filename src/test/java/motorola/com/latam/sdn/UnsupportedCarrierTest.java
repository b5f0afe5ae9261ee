package motorola.com.latam.sdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** An operator that the carriers list doesn't hold. */
@RunWith(RobolectricTestRunner.class)
public class UnsupportedCarrierTest {

    @Test
    public void unlistedOperatorShowsNotSupportedAndOkFinishes() {
        Device.setSimOperator("99999");
        SDNActivity activity = Robolectric.buildActivity(SDNActivity.class).setup().get();
        assertEquals("Carrier not supported: This SIM card's carrier is not supported.", Device.dialog());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noOperatorIsNotSupported() {
        Device.setSimOperator(null);
        Util.setContext(RuntimeEnvironment.getApplication());
        assertEquals("default", Util.getFilePathXML());
    }
}
