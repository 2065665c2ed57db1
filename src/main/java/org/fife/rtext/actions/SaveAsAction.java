package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Saves the current document under a name that the user chooses. */
class SaveAsAction extends ViewAction {

	public SaveAsAction(RText owner, ResourceBundle msg, Icon icon) {
		// true always asks for a file.
		super(owner, msg, icon, "SaveAsAction",
				view -> view.save(view.getCurrentTextArea(), true));
	}

}
