package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would save the current document as an HTML page; not in this build. */
class SaveAsWebPageAction extends ViewAction {

	public SaveAsWebPageAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SaveAsWebPageAction", null);
	}

}
