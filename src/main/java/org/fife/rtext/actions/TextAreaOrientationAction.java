package org.fife.rtext.actions;

import java.awt.ComponentOrientation;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;
import org.fife.rtext.RTextEditorPane;
import org.fife.ui.app.StandardAction;

/**
 * Sets the text orientation of every document.
 */
class TextAreaOrientationAction extends StandardAction {

	private final ComponentOrientation orientation;

	public TextAreaOrientationAction(RText owner, ResourceBundle msg, String key, Icon icon,
			ComponentOrientation orientation) {
		super(owner, msg, key);
		setIcon(icon);
		this.orientation = orientation;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		for (RTextEditorPane textArea : ((RText)getApplication()).getMainView().getTextAreas()) {
			textArea.getScrollPane().applyComponentOrientation(orientation);
		}
	}

}
