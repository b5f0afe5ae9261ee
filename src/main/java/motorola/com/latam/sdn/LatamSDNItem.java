package motorola.com.latam.sdn;

import android.net.Uri;

/**
 * LatamSDNItem - the representation of the item in the Latam Num View 
 */
public class LatamSDNItem implements Comparable<LatamSDNItem> {

	/**
	 * Column names read from the SimCard cursor in LoadItemsSimCard.
	 */
	public static final String NAME = "name";
	public static final String NUMBER = "number";
	
	private String name;
	private Uri    image;
	private String dialNumber;
	
	/**
	 * LatamSDNItem's constructor
	 * @param name     - name of the item
	 * @param image    - image of the item
	 * @param dial     - phone number to dial for clicking on the item
	 */
	public LatamSDNItem(String name, Uri image, String dial) {
		this.name      = name;
		this.image       = image;
		this.dialNumber  = dial;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Uri getImage() {
		return image;
	}
	public void setImage(Uri image) {
		this.image = image;
	}
	public String getDialNumber() {
		return dialNumber;
	}
	
	public void setDialNumber(String dialNumber) {
		this.dialNumber = dialNumber;
	}

	/**
	 * Orders by name with case-sensitive String comparison. A null name on either side throws
	 * NullPointerException while sorting.
	 */
	@Override
	public int compareTo(LatamSDNItem another) {
		return this.name.compareTo(another.getName());
	}
}
