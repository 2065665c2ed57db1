package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JSplitPane;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Moves the focus to the view on the left of a split.
 */
class MoveFocusLeftAction extends StandardAction {

	private final int orientation;
	private final boolean first;

	public MoveFocusLeftAction(RText owner, ResourceBundle msg) {
		this(owner, msg, "MoveFocusLeftAction", JSplitPane.HORIZONTAL_SPLIT, true);
	}

	/**
	 * The focus goes to the first or second view of a split in that JSplitPane orientation.
	 */
	protected MoveFocusLeftAction(RText owner, ResourceBundle msg, String key, int orientation, boolean first) {
		super(owner, msg, key);
		this.orientation = orientation;
		this.first = first;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().moveFocus(orientation, first);
	}

}
