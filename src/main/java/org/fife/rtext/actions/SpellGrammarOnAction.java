package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jehep.ui.SetEnv;
import org.fife.rtext.RText;
import org.fife.rtext.SpellingSupport;

/**
 * Turns spelling and grammar checking on, or both off when both are on.
 */
class SpellGrammarOnAction extends ViewAction {

	public SpellGrammarOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SpellGrammarOnAction",
				rtext -> {
					boolean enabled = !(SpellingSupport.isSpellingEnabled() && SpellingSupport.isGrammarEnabled());
					SpellingSupport.setSpellingEnabled(enabled);
					SpellingSupport.setGrammarEnabled(enabled);
					// Grammar is licensed, so GrammarOnAction's check comes before the new check.
					if (SetEnv.getLicenseValid() == 0 || SetEnv.getUsername().equalsIgnoreCase("none")) {
						JOptionPane.showMessageDialog(rtext, SetEnv.getMessage("No License Key! <br> Please purchase "
								+ " from <br> <a href=\"http://vendor.example/rtextdoc/\">http://vendor.example/rtextdoc/</a>"),
								"License Key Failure",
								JOptionPane.ERROR_MESSAGE);
						return;
					}
					rtext.getMainView().getSpellingSupport().restartCheck();
				});
	}

}
