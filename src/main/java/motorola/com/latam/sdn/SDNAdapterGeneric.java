/*
 * Abstract base adapter that serves a LatamSDNItem list by position, leaving getView to its
 * subclasses; SDNAdapterBridge chooses the list or grid subclass.
 */
package motorola.com.latam.sdn;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * SDNAdapterGeneric - the adapter generic implementation to load the data according to the layout
 */
public abstract class SDNAdapterGeneric  extends BaseAdapter {
	
	private Context context;
	/**
	 * The caller's list reference is kept as is, so getCount and getItem always read its current
	 * contents.
	 */
	private List<LatamSDNItem> listLatamSDNItem;
	
	public SDNAdapterGeneric(Context context, List<LatamSDNItem> listLatamSDNItem) {
		this.context             = context;
		this.listLatamSDNItem    = listLatamSDNItem;
	}

	@Override
	public int getCount() {
		return listLatamSDNItem.size();
	}

	@Override
	public LatamSDNItem getItem(int position) {
		return listLatamSDNItem.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position itself serves as the id, so an id follows the slot rather than the item.
		return position;
	}
	
	protected Context getContext(){
		return this.context;
	}

}
