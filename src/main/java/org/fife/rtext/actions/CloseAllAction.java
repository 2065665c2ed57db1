package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Closes every document, asking to save each modified one. */
class CloseAllAction extends ViewAction {

	public CloseAllAction(RText owner, ResourceBundle msg, Icon icon) {
		// Stops at the first cancel; documents after that one are already closed.
		super(owner, msg, icon, "CloseAllAction",
				view -> view.closeAll());
	}

}
