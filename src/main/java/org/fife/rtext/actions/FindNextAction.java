package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rsta.ui.search.SearchEvent;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Finds the next match of the current search.
 */
class FindNextAction extends StandardAction {

	public FindNextAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "FindNextAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().search(SearchEvent.Type.FIND);
	}

}
