package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rtext.RText;

/**
 * Makes every document's font a point smaller.
 */
class DecreaseFontSizeAction extends IncreaseFontSizeAction {

	public DecreaseFontSizeAction(RText owner, ResourceBundle msg) {
		super(owner, msg, "DecreaseFontSizeAction", -1);
	}

}
