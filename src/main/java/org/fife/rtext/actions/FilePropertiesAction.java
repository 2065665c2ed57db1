/*
 * Opens the properties dialog for the current document, owned by the window that holds the view.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rsta.ui.TextFilePropertiesDialog;
import org.fife.rtext.RText;

/** Shows the current document's properties. */
class FilePropertiesAction extends ViewAction {

	public FilePropertiesAction(RText owner, ResourceBundle msg) {
		super(owner, msg, null, "FilePropertiesAction",
				view -> new TextFilePropertiesDialog(view.owner, view.getCurrentTextArea()).setVisible(true));
	}

}
