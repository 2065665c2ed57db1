package org.fife.rtext;

import java.awt.BorderLayout;
import java.io.*;
import java.net.URL;
import java.nio.charset.MalformedInputException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import javax.swing.*;

import jehep.ui.SetEnv;

import org.fife.rsta.ui.search.*;
import org.fife.ui.rsyntaxtextarea.FileLocation;
import org.fife.ui.rtextarea.*;

/** The documents of a window, with the search and spelling check that they share. */
public abstract class AbstractMainView extends JPanel implements SearchListener {

	public final RText owner;
	private final SpellingSupport spellingSupport = new SpellingSupport(this);
	private final SearchContext searchContext = new SearchContext();
	private FindDialog findDialog;
	private ReplaceDialog replaceDialog;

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

	public File[] chooseFiles(boolean save, int mode) {
		JFileChooser chooser = new JFileChooser(SetEnv.getEditorFilePath());
		chooser.setFileSelectionMode(mode);
		chooser.setMultiSelectionEnabled(!save && mode == JFileChooser.FILES_ONLY);
		if ((save ? chooser.showSaveDialog(owner) : chooser.showOpenDialog(owner)) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		return chooser.isMultiSelectionEnabled() ? chooser.getSelectedFiles() : new File[] {chooser.getSelectedFile()};
	}

	/** Asks for a folder: the text of each UTF-8 file in it and its subfolders, or null when cancelled. */
	public Map<Path, String> chooseFolderTexts() {
		File[] folder = chooseFiles(false, JFileChooser.DIRECTORIES_ONLY);
		if (folder == null) {
			return null;
		}
		Map<Path, String> texts = new TreeMap<>();
		try (Stream<Path> files = Files.walk(folder[0].toPath())) {
			for (Path file : (Iterable<Path>)files.filter(Files::isRegularFile)::iterator) {
				try {
					texts.put(file, Files.readString(file));
				} catch (MalformedInputException e) {
					// not a text file
				}
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(owner, e.toString());
		}
		return texts;
	}

	public URL askForURL() {
		String url = JOptionPane.showInputDialog(owner, "URL (ftp://user:pass@host/path, http://...):");
		try {
			return url == null ? null : new URL(url);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(owner, "Not a valid URL: " + url);
			return null;
		}
	}

	/** Saves the document, to a file that the user chooses for Save As or an untitled document. */
	public boolean save(RTextEditorPane textArea, boolean saveAs) {
		File[] files = saveAs || textArea.isLocal() && !textArea.isLocalAndExists() ? chooseFiles(true, JFileChooser.FILES_ONLY) : new File[1];
		return files != null && saveTo(textArea, files[0] == null ? null : FileLocation.create(files[0]));
	}

	/** Saves the document to loc, or where it came from for null. */
	public boolean saveTo(RTextEditorPane textArea, FileLocation loc) {
		try {
			if (loc == null) {
				textArea.save();
			} else {
				textArea.saveAs(loc);
			}
			return true;
		} catch (IOException e) {
			JOptionPane.showMessageDialog(owner, e.toString());
			return false;
		}
	}

	/** Closes a document, asking first to save it when modified; false when the user cancels. */
	public boolean closeDocument(int index) {
		RTextEditorPane textArea = getTextAreas().get(index);
		setSelectedIndex(index);
		int answer = textArea.isDirty() ? JOptionPane.showConfirmDialog(owner, "Save changes to " + textArea.getFileName() + "?")
				: JOptionPane.NO_OPTION;
		if (answer == JOptionPane.NO_OPTION || answer == JOptionPane.YES_OPTION && save(textArea, false)) {
			removeTextArea(index);
			if (getTextAreas().isEmpty()) {
				addNewEmptyUntitledFile();
			}
			return true;
		}
		return false;
	}

	public boolean closeAll() {
		for (int i = getTextAreas().size() - 1; i >= 0; i--) {
			if (!closeDocument(i)) {
				return false;
			}
		}
		return true;
	}

	public void showSearchDialog(boolean replace) {
		if (findDialog == null) {
			findDialog = new FindDialog(owner, this);
			replaceDialog = new ReplaceDialog(owner, this);
			findDialog.setSearchContext(searchContext);
			replaceDialog.setSearchContext(searchContext);
		}
		(replace ? replaceDialog : findDialog).setVisible(true);
	}

	/** Runs the dialogs' search on the current document; with none yet, shows a dialog. */
	public void search(SearchEvent.Type type) {
		String searchFor = searchContext.getSearchFor();
		if (searchFor == null || searchFor.isEmpty()) {
			showSearchDialog(type != SearchEvent.Type.FIND);
			return;
		}
		RTextEditorPane textArea = getCurrentTextArea();
		SearchResult result = type == SearchEvent.Type.REPLACE ? SearchEngine.replace(textArea, searchContext)
				: type == SearchEvent.Type.REPLACE_ALL ? SearchEngine.replaceAll(textArea, searchContext)
				: SearchEngine.find(textArea, searchContext);
		((StatusBar)owner.getStatusBar()).setStatusMessage(result.wasFound() ? " " : "Text not found: " + searchFor);
	}

	@Override
	public void searchEvent(SearchEvent e) {
		search(e.getType());
	}

	@Override
	public String getSelectedText() {
		return getCurrentTextArea().getSelectedText();
	}

}
