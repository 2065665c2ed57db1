package org.fife.ui.app;

import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * An action of an application, with its name and description read from a bundle.
 */
public abstract class StandardAction extends AbstractAction {

	private final GUIApplication app;

	public StandardAction(GUIApplication app, ResourceBundle msg, String key) {
		super(msg.getString(key));
		this.app = app;
		if (msg.containsKey(key + ".ShortDesc")) {
			putValue(SHORT_DESCRIPTION, msg.getString(key + ".ShortDesc"));
		}
		if (msg.containsKey(key + ".Mnemonic")) {
			putValue(MNEMONIC_KEY, (int)msg.getString(key + ".Mnemonic").charAt(0));
		}
	}

	public GUIApplication getApplication() {
		return app;
	}

	public void setIcon(Icon icon) {
		putValue(SMALL_ICON, icon);
	}

	public void setAccelerator(KeyStroke accelerator) {
		putValue(ACCELERATOR_KEY, accelerator);
	}

}
