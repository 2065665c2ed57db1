/*
 * Sets line numbers for every document to the opposite of the current document's state, so all of
 * them end up matching.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Shows or hides the line numbers of every document. */
class LineNumberAction extends ViewAction {

	public LineNumberAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "LineNumberAction", view -> {
			boolean enabled = !view.getCurrentTextArea().getScrollPane().getLineNumbersEnabled();
			view.getTextAreas().forEach(t -> t.getScrollPane().setLineNumbersEnabled(enabled));
		});
	}

}
