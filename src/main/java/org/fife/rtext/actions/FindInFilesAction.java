package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would list each line of a folder's files that holds a text; not in this build. */
class FindInFilesAction extends ViewAction {

	public FindInFilesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "FindInFilesAction", null);
	}

}
