/*
 * Flips the global grammar-checking flag in SpellingSupport. If the license check passes, it then
 * restarts the main view's spelling check so the new setting takes effect.
 */
package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jehep.ui.SetEnv;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.rtext.SpellingSupport;
import org.fife.ui.app.StandardAction;

/**
 * Toggles grammar checking.
 */
class GrammarOnAction extends StandardAction {

	public GrammarOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "GrammarOnAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		AbstractMainView mainView = owner.getMainView();
		boolean isGrammar = SpellingSupport.isGrammarEnabled();
		// The flag is flipped before the license check, so it changes even when the method returns
		// with the license error.
		SpellingSupport.setGrammarEnabled(!isGrammar);
			if (SetEnv.getLicenseValid() == 0 && SetEnv.getUsername().length() > 0  ||
					SetEnv.getLicenseValid() == 0 || SetEnv.getUsername() == null ||
					SetEnv.getLicenseValid() == 0 || SetEnv.getUsername().equalsIgnoreCase("none")
					) {
				// Shown when the license flag is 0 with a user name set, or, for any other flag,
				// when the user name is null or equals "none" ignoring case.
				JOptionPane.showMessageDialog(owner, SetEnv.getMessage("No License Key! <br> Please purchase "
						+ " from <br> <a href=\"http://vendor.example/rtextdoc/\">http://vendor.example/rtextdoc/</a>"),
						"License Key Failure",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
						
			// Reached only when the license check passes.
			mainView.getSpellingSupport().restartCheck();
	}

}
