/*
 * The Android host's part for SDNLauncher and the tests: the SIM operator code, the SIM's SDN list
 * (the stand-in in stubs/), files under /system/etc, and what the screen shows.
 */
package motorola.com.latam.sdn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import sim.IccSdnProvider;

class Device {

    static final String ETC = InterfaceLoadItems.SYSTEM_DIRECTORY + "/";

    /** Files and folders that write made, deleted again by clean. */
    private final List<File> written = new ArrayList<File>();

    static void setSimOperator(String operator) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(operator);
    }

    /** The SIM stand-in, keeping each cursor that it hands out. */
    static class Sim extends IccSdnProvider {
        final List<Cursor> cursors = new ArrayList<Cursor>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
            cursors.add(cursor);
            return cursor;
        }
    }

    /** Puts the SIM stand-in in place, holding the given name and number pairs. */
    static Sim putOnSim(String... nameNumber) {
        Sim sim = Robolectric.setupContentProvider(Sim.class, "icc");
        for (int i = 0; i + 1 < nameNumber.length; i += 2) {
            ContentValues values = new ContentValues();
            values.put(LatamSDNItem.NAME, nameNumber[i]);
            values.put(LatamSDNItem.NUMBER, nameNumber[i + 1]);
            RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://icc/sdn"), values);
        }
        return sim;
    }

    void write(String path, String text) throws IOException {
        File file = new File(path);
        List<File> folders = new ArrayList<File>();
        for (File folder = file.getParentFile(); !folder.exists(); folder = folder.getParentFile()) {
            folders.add(0, folder);
        }
        file.getParentFile().mkdirs();
        written.addAll(folders);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        written.add(file);
    }

    void clean() {
        for (int i = written.size() - 1; i >= 0; i--) {
            written.get(i).delete();
        }
        written.clear();
    }

    /** Each row's texts joined by " | ", as the ListView's adapter draws them. */
    static List<String> rows(ListView listView) {
        List<String> rows = new ArrayList<String>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            rows.add(String.join(" | ", texts(adapter.getView(i, null, listView), new ArrayList<String>())));
        }
        return rows;
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** The shown dialog's title and message, or null when none shows. */
    static String dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
    }

    /** Presses the shown dialog's OK button and tells whether the activity then finishes. */
    static boolean okFinishes(Activity activity) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing();
    }
}
