/*
 * Shrinks the font of every document in the window by one point, each from its own current size.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import org.fife.rtext.RText;

/** Makes every document's font a point smaller. */
class DecreaseFontSizeAction extends ViewAction {

	public DecreaseFontSizeAction(RText owner, ResourceBundle msg) {
		super(owner, msg, null, "DecreaseFontSizeAction",
				view -> view.getTextAreas().forEach(t -> t.setFont(t.getFont().deriveFont(t.getFont().getSize2D() - 1))));
	}

}
