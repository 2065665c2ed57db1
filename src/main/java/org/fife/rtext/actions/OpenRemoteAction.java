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
 * Opens a document from a URL.
 */
class OpenRemoteAction extends StandardAction {

	public OpenRemoteAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "OpenRemoteAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		URL url = mainView.askForURL();
		if (url != null) {
			mainView.openFile(FileLocation.create(url));
		}
	}

}
