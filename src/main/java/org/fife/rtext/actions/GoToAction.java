package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would move the caret to a line that the user asks for; not in this build. */
class GoToAction extends ViewAction {

	public GoToAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "GoToAction", null);
	}

}
