package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rtext.RText;

/**
 * Selects the next or the previous document, wrapping round.
 */
class NextDocumentAction extends ViewAction {

	public NextDocumentAction(RText owner, ResourceBundle msg, boolean next) {
		super(owner, msg, null, next ? "NextDocumentAction" : "PrevDocumentAction",
				rtext -> rtext.getMainView().selectNext(next));
	}

}
