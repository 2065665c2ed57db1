package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.*;

import org.fife.rtext.RText;
import org.languagetool.*;

/** Chooses the English variant that spelling and grammar are checked in. */
class SpellOptionAction extends ViewAction {

	public SpellOptionAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "spellPrefAction", view -> {
			Object[] variants = Languages.get().stream().filter(l -> l.getShortCodeWithCountryAndVariant().startsWith("en-")).toArray();
			Object variant = JOptionPane.showInputDialog(view.owner, "English variant:", msg.getString("spellPrefAction"),
					JOptionPane.QUESTION_MESSAGE, null, variants, variants[0]);
			if (variant != null) {
				view.getSpellingSupport().setLanguage((Language)variant);
				view.getSpellingSupport().restartCheck();
			}
		});
	}

}
