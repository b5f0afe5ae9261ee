package motorola.com.latam.sdn;

/**
 * SDNAdapterBridgeException - customized exception thrown when no adapter
 * implementation matches the layout type read from the xml.
 */
public class SDNAdapterBridgeException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * SDNAdapterBridgeException's constructor.
	 */
	public SDNAdapterBridgeException() {
		super();
	}

	/**
	 * SDNAdapterBridgeException's constructor.
	 * @param detailMessage
	 */
	public SDNAdapterBridgeException(String detailMessage) {
		// Thrown by SDNAdapterBridge.getAdapter with the adapter_not_found text as the message.
		super(detailMessage);
	}
	
	
}
