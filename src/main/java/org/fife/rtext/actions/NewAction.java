/*
 * Adds an empty untitled document to the window in a new tab and focuses it.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Opens a new, empty document. */
class NewAction extends ViewAction {

	public NewAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "NewAction",
				view -> view.addNewEmptyUntitledFile());
	}

}
