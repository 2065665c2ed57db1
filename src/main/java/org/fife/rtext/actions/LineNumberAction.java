package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.rtext.RTextEditorPane;
import org.fife.ui.app.StandardAction;

/**
 * Shows or hides the line numbers of every document.
 */
class LineNumberAction extends StandardAction {

	public LineNumberAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "LineNumberAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		AbstractMainView mainView = ((RText)getApplication()).getMainView();
		boolean enabled = !mainView.getCurrentTextArea().getScrollPane().getLineNumbersEnabled();
		for (RTextEditorPane textArea : mainView.getTextAreas()) {
			textArea.getScrollPane().setLineNumbersEnabled(enabled);
		}
	}

}
