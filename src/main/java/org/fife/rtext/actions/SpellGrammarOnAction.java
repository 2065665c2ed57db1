package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jehep.ui.SetEnv;
import org.fife.rtext.RText;
import org.fife.rtext.SpellingSupport;
import org.fife.ui.app.StandardAction;

/**
 * Turns spelling and grammar checking on, or both off when both are on.
 */
class SpellGrammarOnAction extends StandardAction {

	public SpellGrammarOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "SpellGrammarOnAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		boolean enabled = !(SpellingSupport.isSpellingEnabled() && SpellingSupport.isGrammarEnabled());
		SpellingSupport.setSpellingEnabled(enabled);
		SpellingSupport.setGrammarEnabled(enabled);
		// Grammar is the licensed part, so the check of GrammarOnAction stands before the new check.
		if (SetEnv.getLicenseValid() == 0 || SetEnv.getUsername().equalsIgnoreCase("none")) {
			JOptionPane.showMessageDialog(owner, SetEnv.getMessage("No License Key! <br> Please purchase "
					+ " from <br> <a href=\"http://vendor.example/rtextdoc/\">http://vendor.example/rtextdoc/</a>"),
					"License Key Failure",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		owner.getMainView().getSpellingSupport().restartCheck();
	}

}
