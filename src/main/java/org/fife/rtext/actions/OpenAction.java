/*
 * Opens each chosen file in its own tab, in the chooser's order; cancelling the chooser returns
 * null and opens nothing.
 */
package org.fife.rtext.actions;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.ui.rsyntaxtextarea.FileLocation;

/** Opens the files that the user chooses. */
class OpenAction extends ViewAction {

	public OpenAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OpenAction", view -> {
			File[] files = view.chooseFiles(false);
			for (int i = 0; files != null && i < files.length; i++) {
				view.openFile(FileLocation.create(files[i]));
			}
		});
	}

}
