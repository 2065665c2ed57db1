package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rsta.ui.GoToDialog;
import org.fife.rtext.*;

/** Moves the caret to the start of the line that the user asks for. */
class GoToAction extends ViewAction {

	public GoToAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "GoToAction", view -> {
			RTextEditorPane textArea = view.getCurrentTextArea();
			GoToDialog dialog = new GoToDialog(view.owner);
			dialog.setMaxLineNumberAllowed(textArea.getLineCount());
			dialog.setVisible(true);
			if (dialog.getLineNumber() > 0) {
				textArea.setCaretPosition(textArea.getDocument().getDefaultRootElement().getElement(dialog.getLineNumber() - 1).getStartOffset());
			}
		});
	}

}
