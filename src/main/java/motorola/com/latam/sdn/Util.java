/*
 * Static helper that holds a Context for reading resources and works out which carrier XML file to
 * use from the SIM operator code. setContext must be called first, because every other method
 * dereferences the stored context.
 */
package motorola.com.latam.sdn;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class Util {

	/**
	 * Shared by all static methods and set from SDNActivity.onCreate. It stays null until then.
	 */
	private static Context context;
	private static final String XML_LOCATION = InterfaceLoadItems.SYSTEM_DIRECTORY + "/";
	private static final String DEFAULT = "default";
	private static final String XML_NAME = "sdn_content.xml";
    private static final String ODM_XML_LOCATION = XML_LOCATION + "sdn_redirectme.xml";

	/**
	 * Matches the SIM operator against the carriers string array. A match gives XML_LOCATION +
	 * operator + "_" + XML_NAME; for operator "12345" that is "/system/etc/12345_sdn_content.xml".
	 * A null or unlisted operator gives the literal "default", which is a marker rather than a
	 * path.
	 */
	public static String getFilePathXML() {
        String xmlPath;
        String[] availablePlmn = context.getResources().getStringArray(R.array.carriers);

        TelephonyManager tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = tel.getSimOperator();

        if(networkOperator != null) {
            for (int i = 0; i < availablePlmn.length; i++) {
                if (networkOperator.equals(availablePlmn[i])) {

                    xmlPath = XML_LOCATION+networkOperator+"_"+XML_NAME;

                    File xmlFile = new File(xmlPath);
                    // If the carrier file is missing and the redirect file is absent, or points to
                    // a file that does not exist, the original path under XML_LOCATION is still
                    // returned.
                    if(!xmlFile.exists()){
                        /*
                         * Check in ODM configuration file
                         */
                        File odmXmlFile = new File(ODM_XML_LOCATION);
                        if(odmXmlFile.exists()){
                            String odmXmlCarrier=readODMXmlCarrier(networkOperator+"_"+XML_NAME,odmXmlFile);
                            xmlFile=null;
                            if(null != odmXmlCarrier) {
                                xmlFile = new File(odmXmlCarrier);
                            }
                            // The redirected path replaces xmlPath only when that file actually
                            // exists.
                            if(xmlFile != null && xmlFile.exists()) {
                                xmlPath = odmXmlCarrier;
                            }
                        }
                    }

                    return xmlPath;
                }
            }
        }
        return DEFAULT;
	}

	public static void setContext(Context ctx) {
		context = ctx;
	}

	public static String getValue(int value) {
		return context.getResources().getString(value);
	}

	public static String getValue(int value, String replace) {
		return context.getResources().getString(value, replace);
	}

    /**
     * Reads the text of the first "path" element in the redirect file and appends the carrier file
     * name to it. It returns null only when the file cannot be opened; a parse failure becomes a
     * RuntimeException carrying the localized xml_format_error text.
     */
    private static String readODMXmlCarrier(String xmlFileName,File xmlFile){
        InputStream in;
        try {
            in = new FileInputStream(xmlFile);
        } catch (FileNotFoundException e) {
            return null;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document doc = null;
        try {
            doc = factory.newDocumentBuilder().parse(in);
            doc.getDocumentElement().normalize();
        } catch (Throwable t) {
            throw new RuntimeException(context.getResources().getText(R.string.xml_format_error).toString());
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        NodeList childNodes = doc.getElementsByTagName("path").item(0).getChildNodes();
        // The two strings are joined directly, so the path text must end with a separator. For
        // example, "/odm/etc/" + "12345_sdn_content.xml".
        return childNodes.item(0).getNodeValue()+xmlFileName;
    }

}
