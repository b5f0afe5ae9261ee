/*
 * Stand-in for the SIM card's Service Dialing Numbers, which a phone serves at content://icc/sdn.
 * The SIM is a device part, so this small ContentProvider keeps the rows inserted into it (columns
 * name and number) and returns them from query. Register it with
 * Robolectric.setupContentProvider(IccSdnProvider.class, "icc").
 */
package sim;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class IccSdnProvider extends ContentProvider {

    private static final String[] COLUMNS = {"name", "number"};

    private final List<Object[]> rows = new ArrayList<Object[]>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new Object[] {values.getAsString(COLUMNS[0]), values.getAsString(COLUMNS[1])});
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }
}
