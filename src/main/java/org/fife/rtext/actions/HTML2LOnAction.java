/*
 * Converts the open HTML document to LaTeX with the html2latex library and opens the result.
 * actionPerformed checks the editor's file name on the calling thread, then starts a new thread to
 * run convert. convert checks the license, writes the editor text to a side HTML file, and runs
 * the converter with a config and style sheet from the install folder. Finally it opens the .tex
 * output.
 */
package org.fife.rtext.actions;

import cz.kebrt.html2latex.Main;

import java.awt.event.ActionEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import jehep.ui.SetEnv;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Convert HTML to LaTeX documents - using HTMLTOLaTex Converter library
 */
class HTML2LOnAction extends StandardAction {

	private static final long serialVersionUID = 1L;

	public HTML2LOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "Html2LatexAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final RText owner = (RText)getApplication();
		// The extension test is case-sensitive: "page.html" and "page.htm" pass, but "PAGE.HTML"
		// does not.
		if (!SetEnv.getEditorName().endsWith(".html")&&!SetEnv.getEditorName().endsWith(".htm")) {
				JOptionPane.showMessageDialog(owner, "Not a HTML file. Exit..", "Error", JOptionPane.WARNING_MESSAGE);
				return;
		}
		// The conversion runs on its own named thread instead of the thread that delivered the
		// action event.
		final Thread t = new Thread("Conversion to LaTeX") {
			@Override
			public void run() {
				convert(owner);
			}
		};
		t.start();
		
	}

	private void convert(RText owner) {
		
		if (SetEnv.getLicenseValid() == 0) {
			JOptionPane.showMessageDialog(owner, SetEnv.getMessage("Not available. <br> Please activate from "
					+ " <br> <a href=\"http://vendor.example/rtextdoc/\">http://vendor.example/rtextdoc/</a>"),
					"License Key Failure",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The editor's current text is converted whether or not it has been saved.
		String text = SetEnv.getEditor().getText();
		// For base name "notes" in folder F, the output is F/notes.tex and the converter input is
		// F/notes_1.html; FileWriter overwrites any existing _1.html file.
		String file = SetEnv.getEditorFilePath()+SetEnv.fSep+SetEnv.getEditorNameBase()+".tex";

		String html = SetEnv.getEditorFilePath()+SetEnv.fSep+SetEnv.getEditorNameBase()+"_1.html";

		// Try-with-resources closes the writer before the converter reads the file.
		try (FileWriter fw = new FileWriter(html)) {
			fw.write(text);
		} catch (IOException iox) {
			// The error dialog is posted to the event thread and the conversion is abandoned.
			SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(owner, iox.toString(), "Error", JOptionPane.ERROR_MESSAGE));
			return;
		}

		// The config and style sheet come from DirPath/lib/htmltolatex, not from the document's
		// folder.
		String conf = SetEnv.DirPath+SetEnv.fSep+"lib"+SetEnv.fSep+"htmltolatex"+SetEnv.fSep+"config.xml";		
		String css = SetEnv.DirPath+SetEnv.fSep+"lib"+SetEnv.fSep+"htmltolatex"+SetEnv.fSep+"style1.css";

		Main.getHTML2Latex(html, file,
				conf, css);
		
		// now open the file result of conversion 
		owner.openFile(file);
		
	}
}
