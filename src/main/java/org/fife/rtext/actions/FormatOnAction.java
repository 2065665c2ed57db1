/*
 * Rewraps the whole text of the current text area with StringUtils.wrapAll at width 80 and puts
 * the result back in one atomic edit.
 */
package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import jehep.ui.StringUtils;

import org.fife.rtext.RText;
import org.fife.rtext.RTextEditorPane;
import org.fife.ui.app.StandardAction;

/**
 * Formats the current document to a line length of 80 characters.
 */
class FormatOnAction extends StandardAction {
	
	private static final long serialVersionUID = 1L;

	public FormatOnAction(RText owner, ResourceBundle msg, Icon icon) {
		// The resource key is "FormatText", not the class name, so the bundle entries must use
		// that key.
		super(owner, msg, "FormatText");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		RTextEditorPane textArea = owner.getMainView().getCurrentTextArea();
		// Grouping the setText in one atomic edit lets the whole-document replacement be undone as
		// a single step.
		textArea.beginAtomicEdit();
		String s = StringUtils.wrapAll(textArea.getText(), 80);
		textArea.setText(s);
		textArea.endAtomicEdit();
	}
	

}
