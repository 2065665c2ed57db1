package org.fife.rtext.actions;

import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.ui.rsyntaxtextarea.FileLocation;

/** Saves the current document to a URL. */
class SaveAsRemoteAction extends ViewAction {

	public SaveAsRemoteAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SaveAsRemoteAction", view -> {
			URL url = view.askForURL();
			if (url != null) {
				view.saveTo(view.getCurrentTextArea(), FileLocation.create(url));
			}
		});
	}

}
