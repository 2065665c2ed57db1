package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;

/**
 * Moves the focus to the view on the right of a split.
 */
class MoveFocusRightAction extends MoveFocusLeftAction {

	public MoveFocusRightAction(RText owner, ResourceBundle msg) {
		super(owner, msg, "MoveFocusRightAction", JSplitPane.HORIZONTAL_SPLIT, false);
	}

}
