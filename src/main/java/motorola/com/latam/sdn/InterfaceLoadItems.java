package motorola.com.latam.sdn;

import java.util.List;

/**
 * InterfaceLoadItems - provide an interface to load the items.
 */
public interface InterfaceLoadItems {

	/**
	 * Base directory for the carrier xml files and for the redirect file that Util reads.
	 */
	public static final String SYSTEM_DIRECTORY = "/system/etc";
	
	/**
	 * Load the items from a resource.
	 * @return List<LatamSDNItem> listLatamSDNItem
	 * @throws Exception
	 */
	List<LatamSDNItem> loadLatamSDNItems() throws Exception;

}
