package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rsta.ui.search.SearchEvent;
import org.fife.rtext.RText;

/** Replaces the next match of the current search. */
class ReplaceNextAction extends ViewAction {

	public ReplaceNextAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "ReplaceNextAction",
				view -> view.search(SearchEvent.Type.REPLACE));
	}

}
