package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would open a document from a URL; not in this build. */
class OpenRemoteAction extends ViewAction {

	public OpenRemoteAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OpenRemoteAction", null);
	}

}
