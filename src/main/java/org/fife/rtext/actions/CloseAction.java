package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Closes the current document, asking to save it when modified.
 */
class CloseAction extends StandardAction {

	public CloseAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "CloseAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		mainView.closeDocument(mainView.getSelectedIndex());
	}

}
