/*
 * Grows the font of every document in the window by one point, each from its own current size.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rtext.RText;

/** Makes every document's font a point bigger. */
class IncreaseFontSizeAction extends ViewAction {

	public IncreaseFontSizeAction(RText owner, ResourceBundle msg) {
		super(owner, msg, null, "IncreaseFontSizeAction",
				view -> view.getTextAreas().forEach(t -> t.setFont(t.getFont().deriveFont(t.getFont().getSize2D() + 1))));
	}

}
