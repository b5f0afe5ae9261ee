/*
 * Renders each LatamSDNItem as a grid cell showing its image and name, reading items and the
 * Context through the accessors of SDNAdapterGeneric.
 */
package motorola.com.latam.sdn;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * SDNGridAdapter - implementation for the grid layout item
 */
public class SDNGridAdapter extends SDNAdapterGeneric {
	
	/**
	 * SDNGridAdapter's constructor
	 * @param context
	 * @param listLatamSDNItem
	 */
    public SDNGridAdapter(Context context, List<LatamSDNItem> listLatamSDNItem) {
        super(context, listLatamSDNItem);
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        
    	// getItem indexes the list directly, so a position outside 0..getCount()-1 throws
    	// IndexOutOfBoundsException.
    	LatamSDNItem latamSDNItem = getItem(position);
        
        // Each call inflates a fresh cell from the grid item layout with no parent, instead of
        // reusing convertView.
        View view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                                                                                                        R.layout.grid_elements_latam_sdn_item, null);

        Uri latamSDNImage = latamSDNItem.getImage();
        // Items with no image Uri keep whatever the layout's ImageView shows by default.
        if (latamSDNImage != null) {
            ImageView imageView = view.findViewById(R.id.imageViewGrid);
            imageView.setImageURI(latamSDNImage);
        }
        
        TextView textViewName = view.findViewById(R.id.textViewGrid);
        // The grid cell shows only the name; the dial number appears only in the list layout.
        textViewName.setText(latamSDNItem.getName());
                
        return view;
    }

}
