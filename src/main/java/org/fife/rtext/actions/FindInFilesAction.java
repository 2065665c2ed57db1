package org.fife.rtext.actions;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

import javax.swing.*;

import org.fife.rtext.RText;

/** Lists each line of a folder's files that holds a text, in a new document. */
class FindInFilesAction extends ViewAction {

	public FindInFilesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "FindInFilesAction",
				rtext -> {
					String text = JOptionPane.showInputDialog(rtext, "Find text:");
					try {
						Map<Path, String> texts = text == null || text.isEmpty() ? null : rtext.getMainView().chooseFolderTexts();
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
							JOptionPane.showMessageDialog(rtext, "Text not found: " + text);
						} else {
							rtext.getMainView().addNewEmptyUntitledFile();
							rtext.getMainView().getCurrentTextArea().setText(found.toString());
						}
					} catch (IOException e) {
						JOptionPane.showMessageDialog(rtext, e.toString());
					}
				});
	}

}
