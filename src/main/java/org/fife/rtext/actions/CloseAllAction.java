package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Closes every document, asking to save each modified one.
 */
class CloseAllAction extends StandardAction {

	public CloseAllAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "CloseAllAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().closeAll();
	}

}
