/*
 * Renders each LatamSDNItem as a list row with image, name and a description line built from a
 * localized prefix and the dial number.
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
 * SDNListAdapter - implementation for the list layout item
 */
public class SDNListAdapter extends SDNAdapterGeneric {
	
	/**
	 * Same Context given to the superclass, kept here for the resource lookup in getView.
	 */
	private Context context;
	
	/**
	 * SDNListAdapter's constructor
	 * @param context
	 * @param listLatamSDNItem
	 */
    public SDNListAdapter(Context context, List<LatamSDNItem> listLatamSDNItem) {
        super(context, listLatamSDNItem);
        this.context = context;
    }

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        
    	LatamSDNItem latamSDNItem = getItem(position);
        
        // Each call inflates a new row from the list item layout with no parent, instead of
        // reusing convertView.
        View view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                                                                                                              R.layout.list_elements_latam_sdn_item, null);

        Uri latamSDNImage = latamSDNItem.getImage();
        // Rows whose item has no image Uri keep the layout's default ImageView content.
        if (latamSDNImage != null) {
            ImageView imageView = view.findViewById(R.id.imageViewList);
            imageView.setImageURI(latamSDNImage);
        }
        
        TextView textViewName = view.findViewById(R.id.textViewList);
        textViewName.setText(latamSDNItem.getName());
        
        TextView textViewDescription = view.findViewById(R.id.textViewDescItemList);
        // The prefix and number are joined by one space: with prefix text X and number 102 the row
        // reads "X 102", and a null number gives "X null".
        textViewDescription.setText(context.getResources().getString(R.string.description_item)+ " " +latamSDNItem.getDialNumber());
                
        return view;
    }

}
