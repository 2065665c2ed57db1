package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would choose the English variant of the check; not in this build. */
class SpellOptionAction extends ViewAction {

	public SpellOptionAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "spellPrefAction", null);
	}

}
