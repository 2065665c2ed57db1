package org.fife.rtext;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.*;

import javax.swing.*;
import javax.swing.text.JTextComponent;

import jehep.ui.*;

import org.fife.ui.rsyntaxtextarea.FileLocation;
import org.fife.ui.rtextarea.RTextScrollPane;
import org.junit.*;
import org.languagetool.Languages;

/** Each command, used in the program's window as a person would, its dialogs answered. */
public class RTextTest {

	static {
		System.setProperty("java.util.prefs.userRoot", "target/prefs");
	}

	static final Consumer<Window> CLOSE = Window::dispose;
	RText rtext;
	File dir;

	@Before
	public void start() throws Exception {
		dir = Files.createTempDirectory("rtext").toFile();
		edt(() -> rtext = new RText(new String[0]));
	}

	@After
	public void stop() throws Exception {
		SpellingSupport.setSpellingEnabled(false);
		SpellingSupport.setGrammarEnabled(false);
		edt(() -> Arrays.stream(Frame.getFrames()).forEach(Window::dispose));
	}

	static void edt(Runnable job) throws Exception {
		SwingUtilities.invokeAndWait(job);
	}

	RTextEditorPane area() {
		return rtext.getMainView().getCurrentTextArea();
	}

	File file(String name, String text) throws Exception {
		return Files.writeString(new File(dir, name).toPath(), text).toFile();
	}

	String read(String name) throws Exception {
		return Files.readString(new File(dir, name).toPath());
	}

	static <T> Stream<T> all(Component c, Class<T> type) {
		return Stream.concat(Stream.of(c).filter(type::isInstance).map(type::cast), c instanceof Container
				? Arrays.stream(((Container)c).getComponents()).flatMap(child -> all(child, type)) : Stream.empty());
	}

	/** Answers an option pane: an option's number, or an input dialog's text or choice. */
	static Consumer<Window> pick(Object value) {
		return w -> {
			JOptionPane pane = all(w, JOptionPane.class).findFirst().get();
			pane.setInputValue(value);
			pane.setValue(value);
		};
	}

	static Consumer<Window> choose(File... files) {
		return w -> {
			JFileChooser chooser = all(w, JFileChooser.class).findFirst().get();
			chooser.setSelectedFiles(files);
			chooser.approveSelection();
		};
	}

	/** Types into a dialog's text fields and presses its button of that text. */
	static Consumer<Window> type(String button, String... texts) {
		return w -> {
			List<JTextField> fields = all(w, JTextField.class).collect(Collectors.toList());
			for (int i = 0; i < texts.length; i++) {
				fields.get(i).setText(texts[i]);
			}
			all(w, JButton.class).filter(b -> b.getText().equals(button)).findFirst().get().doClick();
			w.setVisible(false);
		};
	}

	String run(String key, Consumer<Window>... answers) throws Exception {
		return run(() -> rtext.getAction(key).actionPerformed(new ActionEvent(area(), 0, key)), answers);
	}

	/** Does a job, handing each dialog it shows to the next answer; returns the dialogs' texts. */
	String run(Runnable job, Consumer<Window>... answers) throws Exception {
		StringBuilder texts = new StringBuilder();
		Deque<Consumer<Window>> left = new ArrayDeque<>(List.of(answers));
		AWTEventListener listener = e -> {
			if (e.getID() == ComponentEvent.COMPONENT_SHOWN && e.getSource() instanceof Dialog) {
				Window w = (Window)e.getSource();
				all(w, JComponent.class).forEach(c -> texts.append(c instanceof JLabel ? ((JLabel)c).getText()
						: c instanceof JTextComponent ? ((JTextComponent)c).getText() : "").append('\n'));
				Consumer<Window> answer = left.remove();
				SwingUtilities.invokeLater(() -> answer.accept(w));
			}
		};
		Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.COMPONENT_EVENT_MASK);
		edt(job);
		for (int i = 0; i < 100 && !left.isEmpty(); i++) {
			Thread.sleep(100);
		}
		edt(() -> { });
		Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
		assertTrue("dialogs answered", left.isEmpty());
		return texts.toString();
	}

	static Process serve(String folder) throws Exception {
		Process server = new ProcessBuilder("/usr/bin/python3", "-m", "http.server", "8765", "-d", folder).start();
		Thread.sleep(1500);
		return server;
	}

	@Test
	public void startOpensEachFileOrOneEmptyDocument() throws Exception {
		assertEquals(1, rtext.getMainView().getTextAreas().size());
		String[] files = {file("a.tex", "A").getPath(), file("b.txt", "B").getPath()};
		edt(() -> rtext = new RText(files));
		assertEquals("A", rtext.getMainView().getTextAreas().get(0).getText());
		assertEquals("b.txt", area().getFileName());
		assertTrue(rtext.getJMenuBar().getMenuCount() == 6 && rtext.getToolBar().isShowing() && rtext.getStatusBar().isShowing());
	}

	@Test
	public void exitAndClosingTheWindowAskToSave() throws Exception {
		edt(() -> area().setText("changed"));
		assertTrue(run("exitAction", pick(JOptionPane.CANCEL_OPTION)).contains("Save changes"));
		run(() -> rtext.dispatchEvent(new WindowEvent(rtext, WindowEvent.WINDOW_CLOSING)), pick(JOptionPane.CANCEL_OPTION));
		assertTrue(rtext.isDisplayable());
	}

	@Test
	public void toolBarAndStatusBarHide() throws Exception {
		run("toolBarAction");
		run("statusBarAction");
		assertFalse(rtext.getToolBar().isVisible() || rtext.getStatusBar().isVisible());
	}

	@Test
	public void helpListsCommandsAndAboutTheVersions() throws Exception {
		JTable[] table = new JTable[1];
		run("helpAction", w -> {
			table[0] = all(w, JTable.class).findFirst().get();
			w.dispose();
		});
		assertEquals(rtext.getActionKeys().size(), table[0].getRowCount());
		assertEquals("ctrl pressed N", table[0].getValueAt(0, 1));
		assertTrue(run("aboutAction", CLOSE).contains("1.0.0\nJava " + System.getProperty("java.version")));
	}

	@Test
	public void capsLockKeyShowsItsState() throws Exception {
		for (int i = 0; i < 2; i++) {
			new Robot().keyPress(KeyEvent.VK_CAPS_LOCK);
			new Robot().keyRelease(KeyEvent.VK_CAPS_LOCK);
			Thread.sleep(300);
			edt(() -> area().dispatchEvent(new KeyEvent(area(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_CAPS_LOCK, '\0')));
			assertEquals(Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK),
					rtext.getStatusBar().getComponent(1).isEnabled());
		}
	}

	@Test
	public void copyAsRtfAndTimeDate() throws Exception {
		edt(() -> {
			area().setText("rich");
			area().selectAll();
		});
		run("copyAsRtf");
		assertTrue(Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(new DataFlavor("text/rtf", null)));
		run("timeDateAction");
		assertTrue(area().getText().matches(".*\\d.*"));
	}

	@Test
	public void formatWrapsLongLinesAndOneUndoRestores() throws Exception {
		String text = "short\n" + "word ".repeat(30) + "\n" + "x".repeat(90);
		edt(() -> area().setText(text));
		run("formatAction");
		assertEquals("short\n" + "word ".repeat(16).trim() + "\n" + "word ".repeat(14) + "\n" + "x".repeat(90), area().getText());
		edt(() -> area().undoLastAction());
		assertEquals(text, area().getText());
	}

	@Test
	public void newOpenCloseAndOpenInNewWindow() throws Exception {
		run("newAction");
		run("openAction", choose(file("a.txt", "A"), file("b.txt", "B")));
		assertEquals(4, rtext.getMainView().getTextAreas().size());
		edt(() -> area().append("!"));
		assertTrue(run("closeAction", pick(JOptionPane.CANCEL_OPTION)).contains("b.txt"));
		run("closeAllAction", pick(JOptionPane.NO_OPTION));
		assertEquals(1, rtext.getMainView().getTextAreas().size());
		RText first = rtext;
		run("openNewWinAction", choose(file("c.txt", "C")));
		edt(first::quit);
		rtext = SetEnv.rtext;
		assertTrue(!first.isDisplayable() && rtext.isDisplayable() && area().getText().equals("C"));
	}

	@Test
	public void saveSaveAsAndSaveAll() throws Exception {
		edt(() -> area().setText("one"));
		run("saveAction", choose(new File(dir, "one.txt")));
		run("openAction", choose(file("two.txt", "2")));
		edt(() -> {
			area().setText("two");
			rtext.getMainView().getTextAreas().get(0).setText("uno");
		});
		run("saveAllAction");
		run("saveAsAction", choose(new File(dir, "three.txt")));
		assertEquals("uno two two", read("one.txt") + " " + read("two.txt") + " " + read("three.txt"));
	}

	@Test
	public void remoteFileOpensAndSavesBackOverFtp() throws Exception {
		file("notes.txt", "remote");
		Process ftp = new ProcessBuilder("/usr/bin/python3", "-m", "pyftpdlib", "-p", "2121", "-w", "-d", dir.getPath(),
				"-u", "user", "-P", "pass").start();
		Thread.sleep(1500);
		run("openRemoteAction", pick("ftp://user:pass@localhost:2121/notes.txt"));
		edt(() -> area().append(" saved"));
		run("saveAction");
		ftp.destroy();
		assertEquals("remote saved", read("notes.txt"));
		assertTrue(run("openRemoteAction", pick("nonsense"), CLOSE).contains("Not a valid URL"));
		assertTrue(run("saveAsRemoteAction", pick(""), CLOSE).contains("Not a valid URL"));
	}

	@Test
	public void webPageHoldsTheEscapedText() throws Exception {
		edt(() -> area().setText("a <b> & c"));
		run("saveWebPageAction", choose(new File(dir, "page.html")));
		assertTrue(read("page.html").matches("(?s)<html><body><pre>.*&lt;.*&amp;.*</pre></body></html>\n"));
	}

	@Test
	public void propertiesShowNameAndLines() throws Exception {
		run("openAction", choose(file("p.txt", "1\n2\n3")));
		String text = run("filePropertiesAction", CLOSE);
		assertTrue(text.contains("p.txt") && text.contains(dir.getPath()) && text.contains("3"));
	}

	@Test
	public void printWithoutPrinterAndPreviewPages() throws Exception {
		edt(() -> area().setText("line\n".repeat(150)));
		int[] pages = new int[1];
		run("printPreviewAction", w -> {
			pages[0] = all(w, JList.class).findFirst().get().getModel().getSize();
			w.dispose();
		});
		assertTrue(pages[0] > 1);
		assertTrue(run("printAction", CLOSE).contains("No print service found."));
	}

	@Test
	public void findAndFindNext() throws Exception {
		edt(() -> area().setText("cat dog cat"));
		run("findNextAction", type("Find", "cat"));
		edt(() -> area().setCaretPosition(0));
		run("findNextAction");
		run("findNextAction");
		assertEquals(8, area().getSelectionStart());
		run("findNextAction");
		assertEquals("Text not found: cat", ((JLabel)rtext.getStatusBar().getComponent(0)).getText());
	}

	@Test
	public void replaceAndOneUndo() throws Exception {
		edt(() -> area().setText("a-a-a"));
		run("replaceAction", type("Replace All", "a", "b"));
		edt(() -> {
			area().undoLastAction();
			area().setCaretPosition(0);
		});
		run("replaceNextAction");
		assertEquals("b-a-a", area().getText());
		run("replaceAllAction");
		assertEquals("b-b-b", area().getText());
	}

	@Test
	public void goToLine() throws Exception {
		edt(() -> area().setText("1\n2\n3"));
		run("gotoAction", type("OK", "3"));
		assertEquals(4, area().getCaretPosition());
	}

	@Test
	public void findAndReplaceInFiles() throws Exception {
		new File(dir, "sub").mkdir();
		file("sub/a.txt", "x\nold y");
		file("b.txt", "old");
		run("findInFilesAction", pick("old"), choose(dir));
		assertEquals(dir + "/b.txt:1: old\n" + dir + "/sub/a.txt:2: old y\n", area().getText());
		assertTrue(run("findInFilesAction", pick("none"), choose(dir), CLOSE).contains("not found"));
		assertTrue(run("replaceInFilesAction", pick("old"), pick("new"), choose(dir), CLOSE).contains("2 files changed"));
		assertEquals("x\nnew y", read("sub/a.txt"));
	}

	@Test
	public void lineNumbersOfEveryDocument() throws Exception {
		run("newAction");
		run("lineNumberAction");
		assertFalse(rtext.getMainView().getTextAreas().get(0).getScrollPane().getLineNumbersEnabled());
	}

	@Test
	public void orientation() throws Exception {
		run("rightToLeftAction");
		assertFalse(area().getComponentOrientation().isLeftToRight());
		run("leftToRightAction");
		assertTrue(area().getComponentOrientation().isLeftToRight());
	}

	JSplitPane split() {
		return all(rtext.getMainView(), JSplitPane.class).findFirst().orElse(null);
	}

	@Test
	public void splitShowsOneDocumentTwice() throws Exception {
		run("viewSplitHorizontallyAction");
		assertEquals(JSplitPane.VERTICAL_SPLIT, split().getOrientation());
		edt(() -> ((RTextScrollPane)split().getRightComponent()).getTextArea().append("typed"));
		assertEquals("typed", area().getText());
		run("viewSplitVerticallyAction");
		assertEquals(JSplitPane.HORIZONTAL_SPLIT, split().getOrientation());
		run("viewSplitNoneAction");
		assertNull(split());
	}

	Component focusAfter(String key) throws Exception {
		run(key);
		Thread.sleep(300);
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
	}

	@Test
	public void focusMovesBetweenTheViewsOfASplit() throws Exception {
		run("viewSplitVerticallyAction");
		assertSame(((RTextScrollPane)split().getRightComponent()).getTextArea(), focusAfter("moveFocusRightAction"));
		assertSame(area(), focusAfter("moveFocusLeftAction"));
		assertSame(area(), focusAfter("moveFocusDownAction"));
	}

	@Test
	public void nextAndPreviousDocumentWrapRound() throws Exception {
		run("newAction");
		run("nextDocumentAction");
		assertEquals(0, rtext.getMainView().getSelectedIndex());
		run("prevDocumentAction");
		assertEquals(1, rtext.getMainView().getSelectedIndex());
	}

	@Test
	public void fontSizeOfEveryDocument() throws Exception {
		float size = area().getFont().getSize2D();
		run("newAction");
		run("incFontSizesAction");
		assertEquals(size + 1, rtext.getMainView().getTextAreas().get(0).getFont().getSize2D(), 0);
		run("decFontSizesAction");
		run("decFontSizesAction");
		assertEquals(size - 1, area().getFont().getSize2D(), 0);
	}

	String marked(String text) throws Exception {
		StringBuilder marks = new StringBuilder();
		edt(() -> {
			area().setText(text);
			rtext.getMainView().getSpellingSupport().restartCheck();
			area().getParserNotices().forEach(n -> marks.append(text, n.getOffset(), n.getOffset() + n.getLength()).append(' '));
		});
		return marks.toString();
	}

	@Test
	public void spellingMarksMisspeltWordsUntilTurnedOff() throws Exception {
		run("spellAction");
		assertEquals("tset ", marked("This is a tset."));
		assertTrue(area().getParserNotices().get(0).getMessage().contains("spelling"));
		run("spellAction");
		assertEquals("", marked("This is a tset."));
	}

	@Test
	public void britishAndAmericanSpelling() throws Exception {
		run("spellAction");
		assertEquals("colour ", marked("The color and the colour."));
		run("spellPrefAction", pick(Languages.getLanguageForShortCode("en-GB")));
		assertEquals("color ", marked("The color and the colour."));
	}

	@Test
	public void grammarStaysBehindTheLicence() throws Exception {
		assertTrue(run("grammarAction", CLOSE).contains("No License Key"));
		assertTrue(run("spellgrammarAction", CLOSE).contains("No License Key"));
		assertTrue(SpellingSupport.isSpellingEnabled() && SpellingSupport.isGrammarEnabled());
		assertEquals("tset ", marked("He go to the tset."));
	}

	@Test
	public void dictionaryShowsTheSensesOfTheSelectedWord() throws Exception {
		edt(() -> {
			area().setText("a house");
			area().select(2, 7);
		});
		assertTrue(run("dictionaryAction", CLOSE).contains("dwelling"));
		edt(() -> area().select(0, 0));
		assertTrue(run("dictionaryAction", CLOSE).contains("Please select a word"));
	}

	@Test
	public void activationIsRefusedByTheStandInServer() throws Exception {
		Process server = serve("stubs/server");
		System.setProperty("license.url", "http://localhost:8765/license");
		String texts = run("activateAction", type("OK", "a", "pass"), CLOSE, CLOSE)
				+ run("activateAction", type("OK", "alice", "secret"), CLOSE)
				+ run("activateAction", pick(JOptionPane.CANCEL_OPTION), CLOSE);
		server.destroy();
		assertTrue(texts.contains("too short") && texts.split("No License Key").length == 4);
		assertEquals("alice", SetEnv.getUsername());
	}

	void open(String name, String text) throws Exception {
		edt(() -> rtext.getMainView().openFile(FileLocation.create(new File(dir, name))));
		edt(() -> area().setText(text));
	}

	@Test
	public void latexConversionsStayBehindTheLicence() throws Exception {
		assertTrue(run("latex2htmlAction", CLOSE).contains("Not a LaTeX file"));
		open("doc.tex", "\\begin{document}\n\\section{One}\nSome \\emph{text}, $x+1$.\n\\begin{itemize}\n\\item a\n\\end{itemize}\n\\end{document}");
		assertTrue(run("latex2htmlAction", CLOSE).contains("Not available"));
		assertTrue(run("latex2xmlAction", CLOSE).contains("Not available"));
		new RunSnuggletex(rtext).runToHTML(true);
		new RunSnuggletex(rtext).runToHTML(false);
		edt(() -> { });
		assertEquals("doc.xml", area().getFileName());
		assertTrue(read("doc.html").matches("(?s)<html.*<h2>One</h2>\n<p>Some <em>text</em>, <math.*><mi>x</mi><mo>\\+</mo><mn>1</mn></math>.</p>\n<ul>\n<li>a</li></ul>.*"));
	}

	@Test
	public void htmlConversionStaysBehindTheLicence() throws Exception {
		assertTrue(run("html2latexAction", CLOSE).contains("Not a HTML file"));
		open("page.html", "<h1>Hi</h1>");
		assertTrue(run("html2latexAction", CLOSE).contains("Not available"));
	}

	@Test
	public void shortcutChangesAtOnceAndStays() throws Exception {
		int row = new ArrayList<>(rtext.getActionKeys()).indexOf("homePageAction");
		assertTrue(run("optionsAction", w -> SwingUtilities.invokeLater(() -> {
			JTable table = all(w, JTable.class).findFirst().get();
			table.setValueAt("ctrl blah", row, 1);
			table.setValueAt("ctrl pressed K", row, 1);
			w.dispose();
		}), CLOSE).contains("Not a shortcut: ctrl blah"));
		KeyStroke k = KeyStroke.getKeyStroke("ctrl K");
		assertEquals(k, rtext.getJMenuBar().getMenu(5).getItem(1).getAccelerator());
		assertEquals(k, RTextPreferences.load().getAccelerator("homePageAction"));
	}

	@Test
	public void homePageAddressIsGivenWithoutABrowser() throws Exception {
		System.setProperty("home.url", "http://localhost:8765/");
		assertTrue(run("homePageAction", CLOSE).contains("http://localhost:8765/"));
	}

	@Test
	public void updateCheckComparesVersions() throws Exception {
		file("version.txt", "1.0.0");
		System.setProperty("update.url", "http://localhost:8765/version.txt");
		Process server = serve("stubs/server");
		String newer = run("checkForUpdatesAction", CLOSE);
		server.destroy();
		server = serve(dir.getPath());
		String same = run("checkForUpdatesAction", CLOSE);
		server.destroy();
		assertTrue(newer.contains("Version 1.1.0 is available") && same.contains("is current"));
		assertTrue(run("checkForUpdatesAction", CLOSE).contains("Cannot check"));
	}

}
