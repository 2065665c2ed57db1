package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;

/** Moves the focus to the view on the left in a split. */
class MoveFocusLeftAction extends ViewAction {

	public MoveFocusLeftAction(RText owner, ResourceBundle msg) {
		// true picks the first view, the left one in a horizontal split.
		super(owner, msg, null, "MoveFocusLeftAction",
				view -> view.moveFocus(JSplitPane.HORIZONTAL_SPLIT, true));
	}

}
