package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JFileChooser;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;
import org.fife.ui.rsyntaxtextarea.FileLocation;

/**
 * Opens the files that the user chooses.
 */
class OpenAction extends StandardAction {

	public OpenAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "OpenAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		File[] files = mainView.chooseFiles(false, JFileChooser.FILES_ONLY);
		if (files != null) {
			for (File file : files) {
				mainView.openFile(FileLocation.create(file));
			}
		}
	}

}
