/*
 * Main screen. At creation it sets up Util's context, picks a loader through LoadItemConstructor
 * and loads the items. It reads the layout_type setting from the shared XML and hands the items to
 * the adapter that SDNAdapterBridge chooses for that layout. Tapping a row places a call to that
 * item's number. Key presses are also copied into a hidden EditText so that typing
 * VERSION_CHEAT_CODE opens a version dialog.
 */
package motorola.com.latam.sdn;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.io.IOException;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SDNActivity extends Activity implements AdapterView.OnItemClickListener{

    private EditText txtCheatCode;
    private static final String LAYOUT_TYPE = "layout_type";
    private static final String VERSION_CHEAT_CODE = "#0105#";

	private List<LatamSDNItem> listItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before anything else, because Util's static methods, including the getValue
		// calls in the catch blocks below, read resources through this context.
		Util.setContext (this);

        // This EditText is never added to the layout. It only buffers the keys forwarded from
        // onKeyDown and onKeyUp.
        txtCheatCode = new EditText(this);


		try {

			InterfaceLoadItems loadItems = new LoadItemConstructor().getLoadItem(this);
			listItems = loadItems.loadLatamSDNItems();

            NodeList listaItems = XmlLoadElement.getInstance().getElement().getElementsByTagName(LAYOUT_TYPE);

            // Defaults to SDNAdapterBridge.LIST when layout_type is missing. If the element has
            // several text children, the last one wins.
            String layoutType = SDNAdapterBridge.LIST;

            if (listaItems.getLength()>0) {
                NodeList childNodes = listaItems.item(0).getChildNodes();
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node itemChild = childNodes.item(i);

                    if (itemChild.getNodeType() == Node.TEXT_NODE) {
                        layoutType = itemChild.getTextContent();
                    }

                }
            }


            // The list layout is set only after loading succeeds. On a failure a dialog is shown
            // instead, and its OK button finishes the activity.
            setContentView(R.layout.main_list);
            ListView listView = findViewById(R.id.listView);

            listView.setAdapter(new SDNAdapterBridge().getAdapter(layoutType, this, listItems));
            listView.setOnItemClickListener(this);

		} catch (CarrierNotSupportedException e) {
			showDialog(Util.getValue(R.string.title_dialog_carrier_not_supported),
					e.getMessage());
		} catch (IOException e) {
			showDialog(Util.getValue(R.string.title_exception),e.getMessage());
		} catch (Exception e) {
            // Any other failure, such as a malformed XML file or an unknown layout_type, prints the
            // stack trace and shows the exception's message.
            e.printStackTrace();
            showDialog(Util.getValue(R.string.title_exception), e.getMessage());
        }
	}

	/**
	 * Dialog for load errors that the screen cannot recover from. Pressing OK ends the activity.
	 */
	protected void showDialog(String title, String msg) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setIcon(R.drawable.icon);
		alertDialog.setTitle(title);
		alertDialog.setMessage(msg);
		alertDialog.setPositiveButton(R.string.button_ok,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		alertDialog.show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {

		// pos indexes listItems directly, so this relies on the adapter showing the items in list
		// order. ACTION_CALL dials straight away rather than opening the dialer. fromParts encodes
		// the number, so a '#' in a service code is dialled rather than read as a URI fragment.
		Uri uri = Uri.fromParts("tel", listItems.get(pos).getDialNumber(), null);
		Intent it = new Intent(Intent.ACTION_CALL, uri);
		startActivity(it);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Forwarding the event lets the hidden EditText add the typed character to its buffer.
        txtCheatCode.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        txtCheatCode.onKeyUp(keyCode, event);

        String text = txtCheatCode.getText().toString();

        // The buffer is kept while it is still a prefix of VERSION_CHEAT_CODE and cleared on the
        // first key that breaks it. For example, "#01" is kept while "#02" is reset. A full match
        // shows the dialog and clears the buffer so the code can be typed again.
        if (VERSION_CHEAT_CODE.startsWith(text)) {
            if (VERSION_CHEAT_CODE.equals(text)) {
                showVersionDialog();
                txtCheatCode.setText("");
            }
        } else {
            txtCheatCode.setText("");
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * If the package lookup throws, the message stays empty and an empty dialog is still shown.
     */
    private void showVersionDialog() {
        String message = "";

        try {
            PackageManager pm = getPackageManager();
            if(pm != null){
                message = pm.getPackageInfo(getClass().getPackage().getName(), PackageManager.GET_ACTIVITIES).versionName;
                message = getResources().getString(R.string.latam_sdn_version, message) + "\n";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.button_ok, null);
        AlertDialog alert = builder.create();
        alert.show();
    }

}
