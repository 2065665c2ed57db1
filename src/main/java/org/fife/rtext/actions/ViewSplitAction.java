package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JSplitPane;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Shows the current document in two views, one above the other or side by side, or in one.
 */
class ViewSplitAction extends StandardAction {

	private final int orientation;

	/**
	 * splitType is the key the action is registered under.
	 */
	public ViewSplitAction(RText owner, ResourceBundle msg, Icon icon, String key, String splitType) {
		super(owner, msg, key);
		setIcon(icon);
		orientation = splitType.equals("viewSplitHorizontallyAction") ? JSplitPane.VERTICAL_SPLIT
				: splitType.equals("viewSplitVerticallyAction") ? JSplitPane.HORIZONTAL_SPLIT : -1;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		((RText)getApplication()).getMainView().setSplit(orientation);
	}

}
