package motorola.com.latam.sdn;

import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XmlLoadElement - custom class to retrieve the element parsed from the xml
 */
public class XmlLoadElement {
	
	//path of the xml for the current carrier, or "default" when the carrier is not supported
	private static final String SDN_FILE_XML = Util.getFilePathXML();
	
	//attributes to back the single class
	private static XmlLoadElement self;
	
	/**
	 * XmlLoadElement's constructor
	 */
	private XmlLoadElement() {
	}

	/**
	 * Create and return a singleton instance of XmlLoadElement.
	 * @return instance.
	 */
	public static XmlLoadElement getInstance(){
        if(self == null) self = new XmlLoadElement();
        return self;
    }

	public Element getElement() throws Exception {
		// The path was fixed when this class first loaded, so a later SIM change is not seen until
		// the process restarts.
		if (SDN_FILE_XML.equals("default"))
			throw new CarrierNotSupportedException();
			
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		Document doc;
		
		DocumentBuilder db = dbf.newDocumentBuilder();
		
		FileInputStream in = null;
		try{
			// The file is parsed again on every call. Nothing is cached between callers.
			in = new FileInputStream(SDN_FILE_XML);
			doc = db.parse(in);
		}catch(IOException e){
			// Any IOException, not only a missing file, is rethrown with the
			// file_not_found_exception text naming the path.
			throw new IOException (Util.getValue(R.string.file_not_found_exception,SDN_FILE_XML));
		}finally{
			if (in != null) in.close();
		}
		doc.getDocumentElement().normalize();
		return doc.getDocumentElement();
	}	
}
