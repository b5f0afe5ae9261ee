/*
 * Checks how SDNActivity builds its list from a carrier XML file under /system/etc and from the
 * SIM's entries, for one listed operator code. Each test calls start, which writes the file with
 * the given settings and then builds a fresh activity. Device.rows turns each adapter view into
 * its texts joined by " | ", so the expected lists show the screen text. setUp sets the operator
 * code before any activity is built, and tearDown deletes what was written so no file outlives a
 * test.
 */
package motorola.com.latam.sdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A listed operator whose carrier file stands in /system/etc. */
@RunWith(RobolectricTestRunner.class)
public class CarrierFileTest {

    /**
     * The file name starts with the same operator code that setUp sets, so the activity finds this
     * file.
     */
    private static final String FILE = Device.ETC + "334020_sdn_content.xml";
    /**
     * The file holds Voice Mail before Balance, so this order shows the list being sorted by name.
     * Each row is the name and then "Number " plus the number.
     */
    private static final List<String> FILE_ROWS = Arrays.asList("Balance | Number *133#", "Voice Mail | Number *86");
    /**
     * The SIM gets Zeta before Alpha, so Alpha coming first shows SIM rows being sorted too.
     */
    private static final List<String> SIM_ROWS = Arrays.asList("Alpha | Number 444", "Zeta | Number 555");
    private final Device device = new Device();

    @Before
    public void setUp() {
        Device.setSimOperator("334020");
    }

    @After
    public void tearDown() {
        device.clean();
    }

    /**
     * The settings text goes inside sdn_content, ahead of icon_default and the items. Each call
     * overwrites the same file, so a later start in a test reads only the latest settings.
     */
    private SDNActivity start(String settings) throws Exception {
        device.write(FILE, "<sdn_content>" + settings + "<icon_default>sim.png</icon_default>"
                + "<sdn_items><name>Voice Mail</name><number>*86</number><image>mail.png</image></sdn_items>"
                + "<sdn_items><name>Balance</name><number>*133#</number></sdn_items></sdn_content>");
        // setup runs the activity through create, start and resume, so the list is already filled
        // when it is returned.
        return Robolectric.buildActivity(SDNActivity.class).setup().get();
    }

    private static ListView list(SDNActivity activity) {
        return activity.findViewById(R.id.listView);
    }

    @Test
    public void listShowsTheCarrierFileSortedByName() throws Exception {
        // No SIM provider is set up here, so only the file's two items appear.
        assertEquals(FILE_ROWS, Device.rows(list(start(""))));
    }

    @Test
    public void simEntriesComeFirstWithTheDefaultIcon() throws Exception {
        // The arguments are name and number pairs.
        Device.putOnSim("Zeta", "555", "Alpha", "444");
        ListView listView = list(start(""));
        assertEquals(SIM_ROWS, Device.rows(listView));
        // After sorting, position 1 is Zeta. SIM rows carry no image, so they get icon_default,
        // resolved under /system/etc.
        assertEquals(Uri.parse("/system/etc/sim.png"), ((LatamSDNItem) listView.getAdapter().getItem(1)).getImage());

        // Only the exact text "xml" turns SIM priority off.
        assertEquals(SIM_ROWS, Device.rows(list(start("<order_read_items>XML</order_read_items>"))));
        // The SIM still holds both entries, yet only the file's rows come back.
        assertEquals(FILE_ROWS, Device.rows(list(start("<order_read_items>xml</order_read_items>"))));
    }

    @Test
    public void emptySimGivesTheCarrierFile() throws Exception {
        // With no pairs, the SIM answers with zero rows. The returned Sim keeps each cursor it
        // hands out.
        Device.Sim sim = Device.putOnSim();
        ListView listView = list(start(""));
        assertEquals(FILE_ROWS, Device.rows(listView));
        // The cursor that asked whether the SIM is empty is closed again.
        assertTrue(sim.cursors.get(0).isClosed());
        // Voice Mail sorts to position 1 and shows its own image, resolved under /system/etc.
        assertEquals(Uri.parse("/system/etc/mail.png"), ((LatamSDNItem) listView.getAdapter().getItem(1)).getImage());
    }

    @Test
    public void layoutTypeChoosesTheItemViews() throws Exception {
        ListView grid = list(start("<layout_type>grid</layout_type>"));
        // A grid item draws the name in textViewGrid.
        assertEquals("Balance", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.textViewGrid)).getText().toString());
        // Grid rows hold the name only, with no number text.
        assertEquals(Arrays.asList("Balance", "Voice Mail"), Device.rows(grid));

        // Mixed-case "LiSt" still gives list rows, so list is matched without regard to case.
        assertEquals(FILE_ROWS, Device.rows(list(start("<layout_type>LiSt</layout_type>"))));
        // "grid" matches only exactly, so "Grid" is an unknown layout type.
        assertNull(list(start("<layout_type>Grid</layout_type>")).getAdapter());
    }

    @Test
    public void tappingARowCallsItsNumber() throws Exception {
        SDNActivity activity = start("");
        // The position is 1, which is Voice Mail once sorted by name.
        list(activity).performItemClick(null, 1, 1);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:*86"), call.getData());

        // A '#' in a service code is part of the number called.
        list(activity).performItemClick(null, 0, 0);
        // getSchemeSpecificPart returns "*133#" with the '#' kept.
        assertEquals("*133#", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void typingTheCodeShowsTheVersion() throws Exception {
        SDNActivity activity = start("");
        // The code is typed in three parts, "#02", "#0105" and "#", which together make
        // "#02#0105#". No dialog may show until the last key.
        type(activity, "#02");
        type(activity, "#0105");
        assertNull(Device.dialog());
        type(activity, "#");
        assertEquals("Service Numbers: Version 1.0\n", Device.dialog());
    }

    private static void type(SDNActivity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // '#' maps to KEYCODE_POUND, and a digit maps to KEYCODE_0 plus its value, so '5'
            // gives KEYCODE_5. Any other character would give a wrong key code.
            int code = key == '#' ? KeyEvent.KEYCODE_POUND : KeyEvent.KEYCODE_0 + (key - '0');
            activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
        }
    }
}
