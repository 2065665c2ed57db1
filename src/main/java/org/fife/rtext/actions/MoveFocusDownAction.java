package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;

/**
 * Moves the focus to the view below of a split.
 */
class MoveFocusDownAction extends MoveFocusLeftAction {

	public MoveFocusDownAction(RText owner, ResourceBundle msg) {
		super(owner, msg, "MoveFocusDownAction", JSplitPane.VERTICAL_SPLIT, false);
	}

}
