package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Saves the current document; an untitled one as Save As. */
class SaveAction extends ViewAction {

	public SaveAction(RText owner, ResourceBundle msg, Icon icon) {
		// An untitled document asks for a file first.
		super(owner, msg, icon, "SaveAction",
				view -> view.save(view.getCurrentTextArea(), false));
	}

}
