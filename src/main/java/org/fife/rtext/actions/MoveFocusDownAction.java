package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;

/** Moves the focus to the view below in a split. */
class MoveFocusDownAction extends ViewAction {

	public MoveFocusDownAction(RText owner, ResourceBundle msg) {
		// false picks the second view, the lower one in a vertical split.
		super(owner, msg, null, "MoveFocusDownAction",
				view -> view.moveFocus(JSplitPane.VERTICAL_SPLIT, false));
	}

}
