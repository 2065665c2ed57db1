package jehep.ui;

import java.io.IOException;
import java.nio.file.*;

import javax.swing.*;

import org.fife.rtext.RText;

import uk.ac.ed.ph.snuggletex.*;

/** Converts the current LaTeX document with SnuggleTeX and opens the result. */
public class RunSnuggletex {

	private final RText owner;

	public RunSnuggletex(RText owner) {
		this.owner = owner;
	}

	/** Writes doc.html, a whole page, for true, else doc.xml, beside doc.tex. */
	public void runToHTML(boolean webPage) {
		// The output sits beside the document under its base name, e.g. /a/doc.tex gives
		// /a/doc.html or /a/doc.xml.
		String out = SetEnv.getEditorFilePath() + SetEnv.fSep + SetEnv.getEditorNameBase() + (webPage ? ".html" : ".xml");
		try {
			SnuggleSession session = new SnuggleEngine().createSession();
			session.parseInput(new SnuggleInput(SetEnv.getEditor().getText()));
			Files.writeString(Paths.get(out), webPage ? session.buildWebPageString() : session.buildXMLString());
			// openFile defers the opening to the event thread.
			owner.openFile(out);
		} catch (IOException e) {
			// The message is shown on the event thread.
			SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(owner, e.toString()));
		}
	}

}
