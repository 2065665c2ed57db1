package org.fife.rtext.actions;

import java.io.*;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.*;

import org.fife.rtext.*;
import org.fife.ui.rsyntaxtextarea.Token;

/** Saves the current document as an HTML page. */
class SaveAsWebPageAction extends ViewAction {

	public SaveAsWebPageAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SaveAsWebPageAction", view -> {
			RTextEditorPane textArea = view.getCurrentTextArea();
			File[] files = view.chooseFiles(true, JFileChooser.FILES_ONLY);
			if (files == null) {
				return;
			}
			StringBuilder html = new StringBuilder("<html><body><pre>\n");
			for (int line = 0; line < textArea.getLineCount(); line++) {
				for (Token t = textArea.getTokenListForLine(line); t != null && t.isPaintable(); t = t.getNextToken()) {
					html.append(t.getHTMLRepresentation(textArea));
				}
				html.append('\n');
			}
			try {
				Files.writeString(files[0].toPath(), html.append("</pre></body></html>\n"));
			} catch (IOException e) {
				JOptionPane.showMessageDialog(view.owner, e.toString());
			}
		});
	}

}
