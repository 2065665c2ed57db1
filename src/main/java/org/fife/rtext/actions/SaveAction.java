package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Saves the current document; an untitled one as Save As.
 */
class SaveAction extends StandardAction {

	public SaveAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "SaveAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		mainView.save(mainView.getCurrentTextArea(), false);
	}

}
