package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rtext.RText;

/**
 * Makes every document's font a point smaller.
 */
class DecreaseFontSizeAction extends ViewAction {

	public DecreaseFontSizeAction(RText owner, ResourceBundle msg) {
		super(owner, msg, null, "DecreaseFontSizeAction",
				rtext -> rtext.getMainView().changeFontSize(-1));
	}

}
