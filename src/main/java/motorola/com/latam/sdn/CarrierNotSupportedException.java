/*
 * Checked exception whose message is the localized carrier-not-supported text; XmlLoadElement
 * throws it when its xml path is "default".
 */
package motorola.com.latam.sdn;

public class CarrierNotSupportedException extends Exception{
	
	private static final long serialVersionUID = 1L;

	/**
	 * CarrierNotSupportedException's constructor
	 */
	public CarrierNotSupportedException() {		
		super(Util.getValue(R.string.carrier_not_supported));
	}

}
