package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rsta.ui.search.SearchEvent;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Replaces the next match of the current search.
 */
class ReplaceNextAction extends StandardAction {

	public ReplaceNextAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "ReplaceNextAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().search(SearchEvent.Type.REPLACE);
	}

}
