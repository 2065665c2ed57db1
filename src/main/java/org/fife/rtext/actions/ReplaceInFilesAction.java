package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would replace a text in every file of a folder; not in this build. */
class ReplaceInFilesAction extends ViewAction {

	public ReplaceInFilesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "ReplaceInFilesAction", null);
	}

}
