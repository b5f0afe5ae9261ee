package motorola.com.latam.sdn;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * SimCard - single class that load the data items from the Simcard 
 */
public class SimCard {
	
	//resource mapped to retrieve the Simcard cursor
	private static final String URI_SDN       = "content://icc/sdn";
	
	private Context context;
	
	//attributes to back the single class
	private static SimCard self;

	/**
	 * SimCard's constructor
	 * @param context - 
	 */
	private SimCard(Context context) {
		this.context = context;
	}
	
	/**
	 * create and return a singleton instance of SimCard.
	 * @param context -
	 * @return instance.
	 */
	public static SimCard getInstance(Context context){
        // The first context passed is kept for the whole process. Later arguments are ignored.
        if(self == null) self = new SimCard(context);
        return self;
    }

	/**
	 * Identify if the items from the simcard in a empty status
	 * @return true/false
	 */
	public boolean isSimCardItemsEmpty(){
		// Opens and closes its own cursor, separate from the one callers get from getCursor.
		Cursor c = getCursor();
		boolean empty = ((c == null) || (c.getCount() == 0));
		if (c != null) c.close();
		return empty;
	}
	
	/**
	 * Each call opens a new cursor, which the caller has to close.
	 */
	public Cursor getCursor(){
		ContentResolver contentResolver = context.getContentResolver();
		return contentResolver.query(Uri.parse(URI_SDN), null, null, null, null);		
	}
	
}
