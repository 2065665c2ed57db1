package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rsta.ui.search.SearchEvent;
import org.fife.rtext.RText;

/** Replaces every match of the current search. */
class ReplaceAllAction extends ViewAction {

	public ReplaceAllAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "ReplaceAllAction",
				view -> view.search(SearchEvent.Type.REPLACE_ALL));
	}

}
