package org.fife.rtext;

import java.io.IOException;

import javax.swing.SwingUtilities;

import org.fife.io.UnicodeWriter;
import org.fife.ui.rsyntaxtextarea.*;
import org.fife.ui.rtextarea.RTextScrollPane;

/** The text area of one document; a null location makes an untitled one. */
public class RTextEditorPane extends TextEditorPane {

	static {
		// Saved files hold just the text, with no byte order mark.
		System.setProperty(UnicodeWriter.PROPERTY_WRITE_UTF8_BOM, "false");
	}

	public RTextEditorPane(FileLocation loc) throws IOException {
		// Insert mode, with word wrap off.
		super(INSERT_MODE, false, loc);
	}

	public RTextScrollPane getScrollPane() {
		// Null while the area is not inside a scroll pane.
		return (RTextScrollPane)SwingUtilities.getAncestorOfClass(RTextScrollPane.class, this);
	}

}
