package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Closes the current document, asking to save it when modified. */
class CloseAction extends ViewAction {

	public CloseAction(RText owner, ResourceBundle msg, Icon icon) {
		// If it was the last document, a new untitled one takes its place.
		super(owner, msg, icon, "CloseAction",
				view -> view.closeDocument(view.getSelectedIndex()));
	}

}
