package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would turn spelling and grammar checking on or off together; not in this build. */
class SpellGrammarOnAction extends ViewAction {

	public SpellGrammarOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SpellGrammarOnAction", null);
	}

}
