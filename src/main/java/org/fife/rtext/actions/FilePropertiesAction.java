package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rtext.RText;

/** Would show the current document's properties; not in this build. */
class FilePropertiesAction extends ViewAction {

	public FilePropertiesAction(RText owner, ResourceBundle msg) {
		super(owner, msg, null, "FilePropertiesAction", null);
	}

}
