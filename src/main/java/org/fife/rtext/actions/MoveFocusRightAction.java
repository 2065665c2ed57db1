package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;

/** Moves the focus to the view on the right in a split. */
class MoveFocusRightAction extends ViewAction {

	public MoveFocusRightAction(RText owner, ResourceBundle msg) {
		// false picks the second view, the right one in a horizontal split.
		super(owner, msg, null, "MoveFocusRightAction",
				view -> view.moveFocus(JSplitPane.HORIZONTAL_SPLIT, false));
	}

}
