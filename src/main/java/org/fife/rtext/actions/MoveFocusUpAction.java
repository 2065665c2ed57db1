package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;

/**
 * Moves the focus to the view above of a split.
 */
class MoveFocusUpAction extends MoveFocusLeftAction {

	public MoveFocusUpAction(RText owner, ResourceBundle msg) {
		super(owner, msg, "MoveFocusUpAction", JSplitPane.VERTICAL_SPLIT, true);
	}

}
