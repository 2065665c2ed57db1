package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Shows the replace dialog.
 */
class ReplaceAction extends StandardAction {

	public ReplaceAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "ReplaceAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().showSearchDialog(true);
	}

}
