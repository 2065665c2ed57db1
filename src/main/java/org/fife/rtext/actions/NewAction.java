package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Opens a new, empty document.
 */
class NewAction extends StandardAction {

	public NewAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "NewAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().addNewEmptyUntitledFile();
	}

}
