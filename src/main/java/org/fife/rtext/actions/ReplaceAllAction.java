package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would replace every match of the current search; not in this build. */
class ReplaceAllAction extends ViewAction {

	public ReplaceAllAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "ReplaceAllAction", null);
	}

}
