package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would let the user change every command's shortcut; not in this build. */
class OptionsAction extends ViewAction {

	public OptionsAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OptionsAction", null);
	}

}
