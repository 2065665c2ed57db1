package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would show the find dialog; not in this build. */
class FindAction extends ViewAction {

	public FindAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "FindAction", null);
	}

}
