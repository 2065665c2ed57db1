package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would open files in a new window; not in this build. */
class OpenInNewWindowAction extends ViewAction {

	public OpenInNewWindowAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OpenInNewWindowAction", null);
	}

}
