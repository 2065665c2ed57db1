package org.fife.rtext.actions;

import java.io.File;
import java.util.*;

import javax.swing.*;

import org.fife.rtext.RText;

/** Opens the files that the user chooses in a new window. */
class OpenInNewWindowAction extends ViewAction {

	public OpenInNewWindowAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OpenInNewWindowAction", view -> {
			File[] files = view.chooseFiles(false, JFileChooser.FILES_ONLY);
			if (files != null) {
				new RText(Arrays.stream(files).map(File::getPath).toArray(String[]::new));
			}
		});
	}

}
