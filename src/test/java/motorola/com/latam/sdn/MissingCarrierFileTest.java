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
import org.robolectric.shadows.ShadowAlertDialog;

/** A listed operator whose carrier file is absent. */
@RunWith(RobolectricTestRunner.class)
public class MissingCarrierFileTest {

    @Test
    public void missingFileShowsItsPathAndOkFinishes() {
        Device.setSimOperator("72405");
        SDNActivity activity = Robolectric.buildActivity(SDNActivity.class).setup().get();
        assertEquals("Error: File not found: /system/etc/72405_sdn_content.xml", Device.dialog());

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
