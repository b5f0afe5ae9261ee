/*
 * Chooses where the SDN items are read from. The SIM card source is used unless the shared XML
 * configuration says to read XML first, or the SIM holds no items; otherwise the XML file source
 * is used. Both checks read the document parsed by XmlLoadElement.
 */
package motorola.com.latam.sdn;

import android.content.Context;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LoadItemConstructor {

    private static final String TAG_ORDER = "order_read_items";
    private static final String VALUE_XML = "xml";

    public InterfaceLoadItems getLoadItem(Context context) throws Exception {
        InterfaceLoadItems itemReturn;

        // The && short-circuits, so SimCard is only asked about emptiness when the SIM has
        // priority. If order_read_items is "xml", the XML loader is used without touching the SIM.
        if (isSimCardPriorityRead() && !isSimCardItemsEmpty(context)) {
            itemReturn = new LoadItemsSimCard(context);
        } else {
            itemReturn = new LoadItemXml();
        }

        return itemReturn;
    }

    private boolean isSimCardItemsEmpty(Context context) {
        return SimCard.getInstance(context).isSimCardItemsEmpty();
    }

    /**
     * Defaults to true, so a document with no order_read_items element reads the SIM first. Only a
     * text child of the first such element can switch it off.
     */
    private boolean isSimCardPriorityRead() throws Exception {
        boolean valueReturn = true;

        NodeList listItems = XmlLoadElement.getInstance().getElement().getElementsByTagName(TAG_ORDER);

        if (listItems.getLength()>0) {
            NodeList childNodes = listItems.item(0).getChildNodes();
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node itemChild = childNodes.item(i);

                if (itemChild.getNodeType() == Node.TEXT_NODE) {
                    // The match is exact and case-sensitive, so text such as " xml" or "XML"
                    // leaves SIM priority on.
                    if (itemChild.getTextContent().equals(VALUE_XML)) {
                        valueReturn = false;
                    }

                }
            }

        }

        return valueReturn;
    }

}
