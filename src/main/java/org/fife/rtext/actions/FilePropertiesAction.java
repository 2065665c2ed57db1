package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.fife.rsta.ui.TextFilePropertiesDialog;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Shows the current document's properties.
 */
class FilePropertiesAction extends StandardAction {

	public FilePropertiesAction(RText owner, ResourceBundle msg) {
		super(owner, msg, "FilePropertiesAction");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		new TextFilePropertiesDialog(owner, owner.getMainView().getCurrentTextArea()).setVisible(true);
	}

}
