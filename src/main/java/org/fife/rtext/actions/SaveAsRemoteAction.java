package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would save the current document to a URL; not in this build. */
class SaveAsRemoteAction extends ViewAction {

	public SaveAsRemoteAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SaveAsRemoteAction", null);
	}

}
