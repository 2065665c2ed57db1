package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rsta.ui.search.SearchEvent;
import org.fife.rtext.RText;

/** Finds the next match of the current search. */
class FindNextAction extends ViewAction {

	public FindNextAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "FindNextAction",
				view -> view.search(SearchEvent.Type.FIND));
	}

}
