package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would print the current document; not in this build. */
class PrintAction extends ViewAction {

	public PrintAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "PrintAction", null);
	}

}
