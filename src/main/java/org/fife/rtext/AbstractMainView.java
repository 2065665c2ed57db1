package org.fife.rtext;

import java.awt.BorderLayout;
import java.io.*;
import java.util.*;

import javax.swing.*;

import jehep.ui.SetEnv;

import org.fife.ui.rsyntaxtextarea.FileLocation;

/** The documents of a window, with the spelling check that they share. */
public abstract class AbstractMainView extends JPanel {

	public final RText owner;
	/**
	 * One parser for the whole view; openFile adds it to each document.
	 */
	private final SpellingSupport spellingSupport = new SpellingSupport(this);

	protected AbstractMainView(RText owner) {
		super(new BorderLayout());
		this.owner = owner;
	}

	public abstract List<RTextEditorPane> getTextAreas();

	public abstract int getSelectedIndex();

	public abstract void setSelectedIndex(int index);

	protected abstract void addTextArea(RTextEditorPane textArea);

	protected abstract void removeTextArea(int index);

	/** Splits the current document's view in that JSplitPane orientation; -1 joins it. */
	public abstract void setSplit(int orientation);

	/** In a split of that orientation, focuses its first or second view; else the current document. */
	public abstract void moveFocus(int orientation, boolean first);

	public RTextEditorPane getCurrentTextArea() {
		return getTextAreas().get(getSelectedIndex());
	}

	public SpellingSupport getSpellingSupport() {
		return spellingSupport;
	}

	public void addNewEmptyUntitledFile() {
		openFile(null);
	}

	/**
	 * A null location opens an untitled document; a read failure shows a message and adds nothing.
	 */
	public void openFile(FileLocation loc) {
		try {
			RTextEditorPane textArea = new RTextEditorPane(loc);
			textArea.addParser(spellingSupport);
			addTextArea(textArea);
			textArea.requestFocusInWindow();
		} catch (IOException e) {
			JOptionPane.showMessageDialog(owner, e.toString());
		}
	}

	/** Asks for files to open, or for one to save to; null when cancelled. */
	public File[] chooseFiles(boolean save) {
		JFileChooser chooser = new JFileChooser(SetEnv.getEditorFilePath());
		// Save allows a single file, so the returned array then has one entry.
		chooser.setMultiSelectionEnabled(!save);
		if ((save ? chooser.showSaveDialog(owner) : chooser.showOpenDialog(owner)) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.isMultiSelectionEnabled() ? chooser.getSelectedFiles() : new File[] {chooser.getSelectedFile()};
	}

	/** Saves the document; Save As and an untitled document ask for a file. */
	public boolean save(RTextEditorPane textArea, boolean saveAs) {
		try {
			// An untitled document is local but has no file yet, so it goes through the chooser
			// too.
			if (saveAs || textArea.isLocal() && !textArea.isLocalAndExists()) {
				File[] files = chooseFiles(true);
				if (files == null) {
					return false;
				}
				textArea.saveAs(FileLocation.create(files[0]));
			} else {
				textArea.save();
			}
			return true;
		} catch (IOException e) {
			JOptionPane.showMessageDialog(owner, e.toString());
			return false;
		}
	}

	/** Closes a document, asking to save it when modified; false when cancelled. */
	public boolean closeDocument(int index) {
		RTextEditorPane textArea = getTextAreas().get(index);
		// Selects the document first so the user sees which one the question is about.
		setSelectedIndex(index);
		// A document with no changes closes without asking; Cancel or closing the dialog keeps it
		// open.
		int answer = textArea.isDirty() ? JOptionPane.showConfirmDialog(owner, "Save changes to " + textArea.getFileName() + "?")
				: JOptionPane.NO_OPTION;
		// A save that fails or is cancelled also keeps the document open.
		if (answer == JOptionPane.NO_OPTION || answer == JOptionPane.YES_OPTION && save(textArea, false)) {
			removeTextArea(index);
			// The view never stays empty after a close: an untitled document replaces the last
			// one.
			if (getTextAreas().isEmpty()) {
				addNewEmptyUntitledFile();
			}
			return true;
		}
		return false;
	}

	public boolean closeAll() {
		// Goes from the last index down so removals don't shift documents not yet visited, and
		// stops at the first cancel.
		for (int i = getTextAreas().size() - 1; i >= 0; i--) {
			if (!closeDocument(i)) {
				return false;
			}
		}
		return true;
	}

}
