package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import org.fife.rtext.AbstractMainView;
import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Replaces a text in every file of a folder that holds it.
 */
class ReplaceInFilesAction extends StandardAction {

	public ReplaceInFilesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "ReplaceInFilesAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		String text = JOptionPane.showInputDialog(owner, "Find text:");
		String replacement = text == null || text.isEmpty() ? null : JOptionPane.showInputDialog(owner, "Replace with:");
		if (replacement == null) {
			return;
		}
		try {
			Map<Path, String> texts = owner.getMainView().chooseFolderTexts();
			if (texts == null) {
				return;
			}
			int changed = 0;
			for (Map.Entry<Path, String> entry : texts.entrySet()) {
				if (entry.getValue().contains(text)) {
					Files.writeString(entry.getKey(), entry.getValue().replace(text, replacement));
					changed++;
				}
			}
			JOptionPane.showMessageDialog(owner, changed + " files changed.");
		} catch (IOException ex) {
			JOptionPane.showMessageDialog(owner, ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
