package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;

import org.fife.rsta.ui.GoToDialog;
import org.fife.rtext.RText;
import org.fife.rtext.RTextEditorPane;
import org.fife.ui.app.StandardAction;

/**
 * Moves the caret to the start of the line the user asks for.
 */
class GoToAction extends StandardAction {

	public GoToAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "GoToAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		RTextEditorPane textArea = owner.getMainView().getCurrentTextArea();
		GoToDialog dialog = new GoToDialog(owner);
		dialog.setMaxLineNumberAllowed(textArea.getLineCount());
		dialog.setVisible(true);
		int line = dialog.getLineNumber();
		if (line > 0) {
			try {
				textArea.setCaretPosition(textArea.getLineStartOffset(line - 1));
			} catch (BadLocationException ex) {
				UIManager.getLookAndFeel().provideErrorFeedback(textArea);
			}
		}
	}

}
