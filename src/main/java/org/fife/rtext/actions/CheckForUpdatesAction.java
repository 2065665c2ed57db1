package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would say whether a newer version is out; not in this build. */
class CheckForUpdatesAction extends ViewAction {

	public CheckForUpdatesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "CheckForUpdatesAction", null);
	}

}
