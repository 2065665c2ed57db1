package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;
import org.languagetool.Language;
import org.languagetool.Languages;

/**
 * Chooses the English variant that spelling and grammar are checked in.
 */
class SpellOptionAction extends StandardAction {

	public SpellOptionAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "spellPrefAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		Object[] variants = Languages.get().stream().filter(l -> l.getShortCodeWithCountryAndVariant().startsWith("en-")).toArray();
		Object variant = JOptionPane.showInputDialog(owner, "English variant:", (String)getValue(NAME),
				JOptionPane.QUESTION_MESSAGE, null, variants, variants[0]);
		if (variant != null) {
			AbstractMainView mainView = owner.getMainView();
			mainView.getSpellingSupport().setLanguage((Language)variant);
			mainView.getSpellingSupport().restartCheck();
		}
	}

}
