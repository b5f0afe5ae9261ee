/*
 * Checks how the carrier file path is chosen when /system/etc holds only sdn_redirectme.xml. A
 * redirect folder that holds the file is used, a folder without it leaves the /system/etc path,
 * and malformed redirect XML throws. setUp gives Util a context so tests can call
 * Util.getFilePathXML directly.
 */
package motorola.com.latam.sdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The carrier file is absent from /system/etc and sdn_redirectme.xml names another folder. */
@RunWith(RobolectricTestRunner.class)
public class RedirectTest {

    private static final String REDIRECT = Device.ETC + "sdn_redirectme.xml";
    /**
     * The folder sits under the JVM temp directory, where write can create it and clean can remove
     * it.
     */
    private static final String FOLDER = System.getProperty("java.io.tmpdir") + "/sdn-odm/etc/";
    private final Device device = new Device();

    @Before
    public void setUp() {
        Device.setSimOperator("732101");
        Util.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        device.clean();
    }

    @Test
    public void redirectedFileIsShown() throws Exception {
        // Two paths are listed, and the first one holds the file, so its single item is shown.
        device.write(REDIRECT, "<redirect><path>" + FOLDER + "</path><path>/elsewhere/</path></redirect>");
        device.write(FOLDER + "732101_sdn_content.xml",
                "<sdn_content><sdn_items><name>Help</name><number>*111</number></sdn_items></sdn_content>");
        SDNActivity activity = Robolectric.buildActivity(SDNActivity.class).setup().get();
        assertEquals(Arrays.asList("Help | Number *111"), Device.rows(activity.findViewById(R.id.listView)));
    }

    @Test
    public void redirectToAFolderWithoutTheFileKeepsTheSystemPath() throws Exception {
        device.write(REDIRECT, "<redirect><path>" + FOLDER + "</path></redirect>");
        // The system path comes back even though no file is written there.
        assertEquals("/system/etc/732101_sdn_content.xml", Util.getFilePathXML());
    }

    @Test
    public void malformedRedirectFails() throws Exception {
        // The text stops inside an open element, so parsing fails.
        device.write(REDIRECT, "<redirect><path>");
        try {
            Util.getFilePathXML();
            fail();
        } catch (RuntimeException e) {
            assertEquals("The XML file is not well formed", e.getMessage());
        }
    }
}
