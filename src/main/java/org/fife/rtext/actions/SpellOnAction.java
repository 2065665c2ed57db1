/*
 * Flips the shared spelling flag, which applies to all windows, then re-checks this window's
 * documents so that marks appear or vanish.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.*;

/** Turns spelling checking on or off. */
class SpellOnAction extends ViewAction {

	public SpellOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SpellOnAction", view -> {
			SpellingSupport.setSpellingEnabled(!SpellingSupport.isSpellingEnabled());
			view.getSpellingSupport().restartCheck();
		});
	}

}
