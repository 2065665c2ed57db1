package org.fife.ui.app;

import java.util.ResourceBundle;

import javax.swing.*;

/** An application's action, named by its key's entry in a bundle. */
public abstract class StandardAction extends AbstractAction {

	private final GUIApplication app;

	public StandardAction(GUIApplication app, ResourceBundle msg, String key) {
		// The bundle entry for the key becomes the action's name; a missing entry throws
		// MissingResourceException.
		super(msg.getString(key));
		this.app = app;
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
