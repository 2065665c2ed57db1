package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Shows the find dialog.
 */
class FindAction extends StandardAction {

	public FindAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "FindAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().showSearchDialog(false);
	}

}
