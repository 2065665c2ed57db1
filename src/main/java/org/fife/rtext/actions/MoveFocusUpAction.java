package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;

/** Moves the focus to the view above in a split. */
class MoveFocusUpAction extends ViewAction {

	public MoveFocusUpAction(RText owner, ResourceBundle msg) {
		// true picks the first view, the upper one in a vertical split.
		super(owner, msg, null, "MoveFocusUpAction",
				view -> view.moveFocus(JSplitPane.VERTICAL_SPLIT, true));
	}

}
