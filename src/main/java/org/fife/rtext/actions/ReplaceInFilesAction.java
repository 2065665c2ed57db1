package org.fife.rtext.actions;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import javax.swing.*;

import org.fife.rtext.RText;

/** Replaces a text in every file of a folder that holds it. */
class ReplaceInFilesAction extends ViewAction {

	public ReplaceInFilesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "ReplaceInFilesAction", view -> {
			String text = JOptionPane.showInputDialog(view.owner, "Find text:");
			String replacement = text == null || text.isEmpty() ? null : JOptionPane.showInputDialog(view.owner, "Replace with:");
			Map<Path, String> texts = replacement == null ? null : view.chooseFolderTexts();
			if (texts == null) {
				return;
			}
			int changed = 0;
			try {
				for (Map.Entry<Path, String> entry : texts.entrySet()) {
					if (entry.getValue().contains(text)) {
						Files.writeString(entry.getKey(), entry.getValue().replace(text, replacement));
						changed++;
					}
				}
			} catch (IOException e) {
				JOptionPane.showMessageDialog(view.owner, e.toString());
			}
			JOptionPane.showMessageDialog(view.owner, changed + " files changed.");
		});
	}

}
