package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Shows the find dialog. */
class FindAction extends ViewAction {

	public FindAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "FindAction",
				view -> view.showSearchDialog(false));
	}

}
