package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.rtext.SpellingSupport;
import org.fife.ui.app.StandardAction;

/**
 * Turns spelling checking on or off.
 */
class SpellOnAction extends StandardAction {

	public SpellOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "SpellOnAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		SpellingSupport.setSpellingEnabled(!SpellingSupport.isSpellingEnabled());
		((RText)getApplication()).getMainView().getSpellingSupport().restartCheck();
	}

}
