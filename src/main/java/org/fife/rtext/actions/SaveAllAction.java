package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.rtext.RTextEditorPane;
import org.fife.ui.app.StandardAction;

/**
 * Saves every modified document.
 */
class SaveAllAction extends StandardAction {

	public SaveAllAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "SaveAllAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		for (RTextEditorPane textArea : mainView.getTextAreas()) {
			if (textArea.isDirty()) {
				mainView.save(textArea, false);
			}
		}
	}

}
