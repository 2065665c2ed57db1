package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;
import org.fife.ui.rsyntaxtextarea.FileLocation;

/**
 * Saves the current document to a URL.
 */
class SaveAsRemoteAction extends StandardAction {

	public SaveAsRemoteAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "SaveAsRemoteAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		URL url = mainView.askForURL();
		if (url != null) {
			mainView.saveTo(mainView.getCurrentTextArea(), FileLocation.create(url));
		}
	}

}
