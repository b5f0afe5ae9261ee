/*
 * Reads the SDN entries from the cursor that SimCard provides and builds one LatamSDNItem per row
 * from its name and number columns. Every row gets the same icon, whose file name comes from the
 * icon_default element of the shared XML document. The list is sorted before it is returned.
 */
package motorola.com.latam.sdn;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LoadItemsSimCard implements InterfaceLoadItems {

    private Context context;
    private static final String ICON_DEFAULT = "icon_default";

    public LoadItemsSimCard(Context context) {
        setContext (context);
    }

    /**
     * Rejects null up front, because loadLatamSDNItems passes this context to SimCard.getInstance.
     */
    private void setContext (Context context) {
        if (context==null) {
            throw new IllegalArgumentException ();
        }
        this.context = context;
    }

    @Override
    public List<LatamSDNItem> loadLatamSDNItems() throws Exception {

        Cursor c = SimCard.getInstance(context).getCursor();
        List<LatamSDNItem> listReturn = new ArrayList<LatamSDNItem>();

        // The icon is resolved once, before the loop, so all rows share one Uri, or null when the
        // XML names no icon.
        Uri uriElementImage = loadImageItems();

        // A null cursor gives an empty list. getColumnIndexOrThrow throws IllegalArgumentException
        // if the name or number column is absent.
        if (c!=null) {
            while (c.moveToNext()) {
                listReturn.add(new LatamSDNItem (c.getString(c.getColumnIndexOrThrow(LatamSDNItem.NAME)), uriElementImage, c.getString(c.getColumnIndexOrThrow(LatamSDNItem.NUMBER))));
            }
            c.close();
        }

        Collections.sort(listReturn);

        return listReturn;
    }

    /**
     * Uses the first text child of the first icon_default element. For example, "sim.png" gives
     * "/system/etc/sim.png". With no such element or no text child, it returns null.
     */
    private Uri loadImageItems() throws Exception {

        NodeList listItems = XmlLoadElement.getInstance().getElement().getElementsByTagName(ICON_DEFAULT);

        if (listItems.getLength()>0) {
            NodeList childNodes = listItems.item(0).getChildNodes();
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node itemChild = childNodes.item(i);

                if (itemChild.getNodeType() == Node.TEXT_NODE) {
                    return Uri.parse(SYSTEM_DIRECTORY+"/"+itemChild.getTextContent());
                }

            }
        }
        return null;
    }
}
