package motorola.com.latam.sdn;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * SDNAdapterBridge - define the creation of a suitable object to render the items.
 */
public class SDNAdapterBridge {
	
	/**
	 * layout type values read from the xml
	 */
	public static String LIST = "list";
	public static String GRID = "grid";

	/**
	 * Returns an instance with the adapter's implementation.
	 * Based on option read from the xml, resolve the implementation and
	 * get the object suitable.
	 * @param context
	 * @param listLatamSDNItem
	 * @return defaultAdapter
	 * @throws SDNAdapterBridgeException
	 */
	public BaseAdapter getAdapter(String type, Context context, List<LatamSDNItem> listLatamSDNItem) throws SDNAdapterBridgeException {
		
		SDNAdapterGeneric defaultAdapter;
		
		// "list" matches in any letter case but "grid" only exactly. Any other value, including
		// null, throws.
		if (LIST.equalsIgnoreCase(type)) {
			defaultAdapter = new SDNListAdapter(context, listLatamSDNItem);
		} else if (GRID.equals(type))  {
			defaultAdapter = new SDNGridAdapter(context, listLatamSDNItem);
		} else {
			throw new SDNAdapterBridgeException(context.getResources().getString(R.string.adapter_not_found));
		}
		
		return defaultAdapter;
		
	}
}
