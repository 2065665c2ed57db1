package org.fife.rtext.actions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import org.fife.rtext.RText;
import org.fife.rtext.RTextEditorPane;
import org.fife.ui.rsyntaxtextarea.Token;

/** Saves the current document as an HTML page. */
class SaveAsWebPageAction extends ViewAction {

	public SaveAsWebPageAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SaveAsWebPageAction",
				rtext -> {
					RTextEditorPane textArea = rtext.getMainView().getCurrentTextArea();
					File[] files = rtext.getMainView().chooseFiles(true, JFileChooser.FILES_ONLY);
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
						JOptionPane.showMessageDialog(rtext, e.toString());
					}
				});
	}

}
