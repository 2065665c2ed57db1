package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JFileChooser;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Opens the files that the user chooses in a new window.
 */
class OpenInNewWindowAction extends StandardAction {

	public OpenInNewWindowAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "OpenInNewWindowAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		File[] files = ((RText)getApplication()).getMainView().chooseFiles(false, JFileChooser.FILES_ONLY);
		if (files != null) {
			new RText(Arrays.stream(files).map(File::getPath).toArray(String[]::new));
		}
	}

}
