/*
 * Starts the app on this machine, with Robolectric as the Android host:
 *   mvn -B test -Dtest=SDNLauncher -Dsdn.operator=334020 [-Dsdn.sim="name=number;..."]
 * It sets the SIM operator code, puts the given entries on the SIM, builds SDNActivity and prints
 * what the screen shows. The carrier files are read from this machine's /system/etc.
 */
package motorola.com.latam.sdn;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDNLauncher {

    @Test
    public void start() {
        Device.setSimOperator(System.getProperty("sdn.operator"));
        String sim = System.getProperty("sdn.sim");
        if (sim != null) {
            Device.putOnSim(sim.split("[=;]"));
        }

        SDNActivity activity = Robolectric.buildActivity(SDNActivity.class).setup().get();

        String dialog = Device.dialog();
        ListView listView = activity.findViewById(R.id.listView);
        if (dialog != null) {
            System.out.println(dialog);
        } else if (listView != null) {
            for (String row : Device.rows(listView)) {
                System.out.println(row);
            }
        }
    }
}
