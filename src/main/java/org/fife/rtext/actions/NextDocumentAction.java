package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Selects the next or the previous document, wrapping round.
 */
class NextDocumentAction extends StandardAction {

	private final boolean next;

	public NextDocumentAction(RText owner, ResourceBundle msg, boolean next) {
		super(owner, msg, next ? "NextDocumentAction" : "PrevDocumentAction");
		this.next = next;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		int count = mainView.getTextAreas().size();
		mainView.setSelectedIndex((mainView.getSelectedIndex() + (next ? 1 : count - 1)) % count);
	}

}
