package org.fife.rtext.actions;

import java.nio.file.Path;
import java.util.*;

import javax.swing.*;

import org.fife.rtext.RText;

/** Lists each line of a folder's files that holds a text, in a new document. */
class FindInFilesAction extends ViewAction {

	public FindInFilesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "FindInFilesAction", view -> {
			String text = JOptionPane.showInputDialog(view.owner, "Find text:");
			Map<Path, String> texts = text == null || text.isEmpty() ? null : view.chooseFolderTexts();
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
				JOptionPane.showMessageDialog(view.owner, "Text not found: " + text);
			} else {
				view.addNewEmptyUntitledFile();
				view.getCurrentTextArea().setText(found.toString());
			}
		});
	}

}
