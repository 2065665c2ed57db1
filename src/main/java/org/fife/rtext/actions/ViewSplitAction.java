package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.*;

import org.fife.rtext.RText;

/** Shows the current document in two views, one above the other or side by side, or in one. */
class ViewSplitAction extends ViewAction {

	public ViewSplitAction(RText owner, ResourceBundle msg, Icon icon, String key, String splitType) {
		super(owner, msg, icon, key, view -> {
			// The key names the line between the two views: "horizontally" stacks them, which is
			// VERTICAL_SPLIT. Any other key gives -1, which leaves a single view.
			view.setSplit(splitType.equals("viewSplitHorizontallyAction") ? JSplitPane.VERTICAL_SPLIT
					: splitType.equals("viewSplitVerticallyAction") ? JSplitPane.HORIZONTAL_SPLIT : -1);
		});
	}

}
