/*
 * Moves the selection one document forward or back, wrapping round: with 3 documents, next from 2
 * gives 0, and previous from 0 gives (0+2)%3 = 2.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rtext.RText;

/** Selects the next or the previous document, wrapping round. */
class NextDocumentAction extends ViewAction {

	public NextDocumentAction(RText owner, ResourceBundle msg, boolean next) {
		super(owner, msg, null, next ? "NextDocumentAction" : "PrevDocumentAction", view -> {
			int count = view.getTextAreas().size();
			view.setSelectedIndex((view.getSelectedIndex() + (next ? 1 : count - 1)) % count);
		});
	}

}
