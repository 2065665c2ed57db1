package org.fife.rtext.actions;

import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.ui.rsyntaxtextarea.FileLocation;

/** Opens a document from a URL. */
class OpenRemoteAction extends ViewAction {

	public OpenRemoteAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OpenRemoteAction", view -> {
			URL url = view.askForURL();
			if (url != null) {
				view.openFile(FileLocation.create(url));
			}
		});
	}

}
