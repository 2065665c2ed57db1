/*
 * Converts the open LaTeX document to HTML with RunSnuggletex on a background thread. It first
 * checks that the editor file ends in ".tex" and that the license flag is not 0. The webPage flag
 * is fixed at construction and passed to runToHTML: the public constructor sets it to true, and
 * the protected one lets a caller choose another resource key and value.
 */
package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jehep.ui.RunSnuggletex;
import jehep.ui.SetEnv;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Convert LaTeX to HTML documents - using Snuggletex converter library
 */
class L2HTMLOnAction extends StandardAction {

	private static final long serialVersionUID = 1L;

	/**
	 * Set once in the constructor and read by each conversion thread.
	 */
	private final boolean webPage;

	public L2HTMLOnAction(RText owner, ResourceBundle msg, Icon icon) {
		this(owner, msg, icon, "Latex2htmlAction", true);
	}

	/** webPage true makes a whole HTML page, false XML. */
	protected L2HTMLOnAction(RText owner, ResourceBundle msg, Icon icon, String key, boolean webPage) {
		super(owner, msg, key);
		setIcon(icon);
		this.webPage = webPage;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		final RText owner = (RText)getApplication();
		// The test is case-sensitive, so "paper.TEX" is rejected.
		if (!SetEnv.getEditorName().endsWith(".tex")) {
				JOptionPane.showMessageDialog(owner, "Not a LaTeX file. Exit..", "Error", JOptionPane.WARNING_MESSAGE);
				return;
		}
		// Both checks run before any thread starts, so a wrong file type or a license flag of 0
		// returns without converting.
		if (SetEnv.getLicenseValid() == 0) {
			JOptionPane.showMessageDialog(owner, SetEnv.getMessage("Not available. <br> Please activate from "
					+ " <br> <a href=\"http://vendor.example/rtextdoc/\">http://vendor.example/rtextdoc/</a>"),
					"License Key Failure",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// Each invocation starts its own thread with a new RunSnuggletex built for the owner.
		final Thread t = new Thread("Conversion to HTML") {
			@Override
			public void run() {
				RunSnuggletex rt = new RunSnuggletex(owner);
				rt.runToHTML(webPage);
			}
		};
		t.start();
		
	}
}
