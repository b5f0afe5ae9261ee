/*
 * Builds the item list from the shared XML document. Each sdn_items element yields one
 * LatamSDNItem from its name, number and image child elements. The image file name becomes a Uri
 * under the system etc directory. The finished list is sorted before it is returned.
 */
package motorola.com.latam.sdn;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LoadItemXml implements InterfaceLoadItems {

    private static final String TAG_NAME           = "name";
    private static final String TAG_IMAGE          = "image";
    private static final String TAG_NUMBER         = "number";
    private static final String SDN_ITEMS          = "sdn_items";

	@Override
	public List<LatamSDNItem> loadLatamSDNItems () throws Exception{
        List<LatamSDNItem> latamSDNItems = new ArrayList<LatamSDNItem> ();

        NodeList listaItems = XmlLoadElement.getInstance().getElement().getElementsByTagName(SDN_ITEMS);

        // Every sdn_items element produces exactly one item, even one with no children. A missing
        // name or number stays an empty string, and a missing image stays null.
        for (int i=0; i<listaItems.getLength(); i++) {
            Node item = listaItems.item(i);

            String name = "";
            String dialNumber = "";
            Uri image = null;

            for (int j=0; j<item.getChildNodes().getLength(); j++) {
                Node itemChild = item.getChildNodes().item(j);

                // Only element children are matched, which skips the whitespace text nodes between
                // tags. If a tag repeats inside one item, the last occurrence wins.
                if (itemChild.getNodeType() == Node.ELEMENT_NODE) {

                    if (TAG_NAME.equals(itemChild.getNodeName())) {
                        name = itemChild.getTextContent();
                    } else if (TAG_NUMBER.equals(itemChild.getNodeName())) {
                        dialNumber = itemChild.getTextContent();
                    } else if (TAG_IMAGE.equals(itemChild.getNodeName())) {
                        Uri imageUri = loadImageItems(itemChild.getTextContent());
                        if (imageUri!=null) {
                            image = imageUri;
                        }
                    }
                }
            }
            latamSDNItems.add(new LatamSDNItem(name, image, dialNumber));
        }

        // Sorting uses LatamSDNItem's natural ordering, so the returned order need not follow the
        // document order.
        Collections.sort(latamSDNItems);

        return latamSDNItems;
	}

    /**
     * Prefixes the file name with the system etc directory, so "logo.png" becomes the Uri
     * "/system/etc/logo.png".
     */
    private Uri loadImageItems(String pathName) {
        return pathName!=null?Uri.parse(SYSTEM_DIRECTORY+"/"+pathName):null;
    }

}
