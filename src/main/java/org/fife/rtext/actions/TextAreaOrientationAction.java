/*
 * Builds a view command that applies one component orientation to the scroll pane of each text
 * area in the main view, so every open document changes.
 */
package org.fife.rtext.actions;

import java.awt.ComponentOrientation;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Sets the text orientation of every document. */
class TextAreaOrientationAction extends ViewAction {

	public TextAreaOrientationAction(RText owner, ResourceBundle msg, String key, Icon icon,
			ComponentOrientation orientation) {
		super(owner, msg, icon, key,
				view -> view.getTextAreas().forEach(t -> t.getScrollPane().applyComponentOrientation(orientation)));
	}

}
