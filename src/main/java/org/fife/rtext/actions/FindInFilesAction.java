package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Lists every line of a folder's files that holds a text, in a new document.
 */
class FindInFilesAction extends StandardAction {

	public FindInFilesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "FindInFilesAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		AbstractMainView mainView = owner.getMainView();
		String text = JOptionPane.showInputDialog(owner, "Find text:");
		if (text == null || text.isEmpty()) {
			return;
		}
		try {
			Map<Path, String> texts = mainView.chooseFolderTexts();
			if (texts == null) {
				return;
			}
			StringBuilder found = new StringBuilder();
			texts.forEach((file, content) -> {
				String[] lines = content.split("\\R", -1);
				for (int i = 0; i < lines.length; i++) {
					if (lines[i].contains(text)) {
						found.append(file).append(':').append(i + 1).append(": ").append(lines[i]).append('\n');
					}
				}
			});
			if (found.length() == 0) {
				JOptionPane.showMessageDialog(owner, "Text not found: " + text);
			} else {
				mainView.addNewEmptyUntitledFile();
				mainView.getCurrentTextArea().setText(found.toString());
			}
		} catch (IOException ex) {
			JOptionPane.showMessageDialog(owner, ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
