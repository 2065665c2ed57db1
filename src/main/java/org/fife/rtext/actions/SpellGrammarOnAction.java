package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.rtext.SpellingSupport;

/** Turns spelling and grammar checking on, or both off when both are on. */
class SpellGrammarOnAction extends ViewAction {

	public SpellGrammarOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SpellGrammarOnAction", view -> {
			boolean enabled = !(SpellingSupport.isSpellingEnabled() && SpellingSupport.isGrammarEnabled());
			SpellingSupport.setSpellingEnabled(enabled);
			// GrammarOnAction flips grammar to enabled, then checks the licence before restarting the check.
			SpellingSupport.setGrammarEnabled(!enabled);
			view.owner.getAction("grammarAction").actionPerformed(null);
		});
	}

}
