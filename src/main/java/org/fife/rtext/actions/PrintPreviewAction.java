package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would show the current document's pages as the printer gets them; not in this build. */
class PrintPreviewAction extends ViewAction {

	public PrintPreviewAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "PrintPreviewAction", null);
	}

}
