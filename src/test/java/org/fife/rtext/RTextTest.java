/*
 * Drives the editor through its registered actions on the Swing event thread and checks documents,
 * bars, focus and the clipboard afterwards. Each test gets a fresh RText from start, and stop
 * disposes every frame. The run helpers install a temporary AWT listener that records each
 * dialog's labels and closes it with the next scripted answer, so blocking calls can finish.
 */
package org.fife.rtext;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.*;

import javax.swing.*;

import org.fife.ui.rtextarea.RTextScrollPane;
import org.junit.*;

/** The program's start and window, used as a person would. */
public class RTextTest {

	RText rtext;

	@Before
	public void start() throws Exception {
		// Built on the event thread with no file arguments, which yields one empty document.
		SwingUtilities.invokeAndWait(() -> rtext = new RText(new String[0]));
	}

	@After
	public void stop() throws Exception {
		SwingUtilities.invokeAndWait(() -> Arrays.stream(Frame.getFrames()).forEach(Window::dispose));
	}

	RTextEditorPane area() {
		return rtext.getMainView().getCurrentTextArea();
	}

	static <T> Stream<T> all(Component c, Class<T> type) {
		// Pre-order: the component itself if it matches, then each descendant; the stream is lazy,
		// so findFirst stops early.
		return Stream.concat(Stream.of(c).filter(type::isInstance).map(type::cast), c instanceof Container
				? Arrays.stream(((Container)c).getComponents()).flatMap(child -> all(child, type)) : Stream.empty());
	}

	/** Does a job on the event thread, each dialog it shows handed to the next answer; returns their labels. */
	@SafeVarargs
	final String run(Runnable job, Consumer<Window>... answers) throws Exception {
		StringBuilder texts = new StringBuilder();
		Deque<Consumer<Window>> left = new ArrayDeque<>(List.of(answers));
		AWTEventListener listener = e -> {
			if (e.getID() == ComponentEvent.COMPONENT_SHOWN && e.getSource() instanceof Dialog) {
				// Labels are read before the answer runs, so callers can check what the dialog
				// said.
				all((Window)e.getSource(), JLabel.class).forEach(label -> texts.append(label.getText()).append('\n'));
				// More dialogs than answers makes remove throw NoSuchElementException.
				Consumer<Window> answer = left.remove();
				// Deferred because the dialog is still being shown; the answer runs in the modal
				// dialog's own event loop, and closing the dialog lets the blocking call return.
				SwingUtilities.invokeLater(() -> answer.accept((Window)e.getSource()));
			}
		};
		Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.COMPONENT_EVENT_MASK);
		// Blocks until the job returns, including any modal dialog it opened.
		SwingUtilities.invokeAndWait(job);
		Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
		// Fails when fewer dialogs appeared than answers were given.
		assertTrue("dialogs answered", left.isEmpty());
		return texts.toString();
	}

	@SafeVarargs
	final String run(String key, Consumer<Window>... answers) throws Exception {
		// The current text area is the event source and the key is the command; an unregistered
		// key gives a null action.
		return run(() -> rtext.getAction(key).actionPerformed(new ActionEvent(area(), 0, key)), answers);
	}

	@Test
	public void startOpensEachFileOrOneEmptyDocument() throws Exception {
		assertEquals(1, rtext.getMainView().getTextAreas().size());
		Path a = Files.writeString(Files.createTempFile("a", ".tex"), "A");
		// Passes a temporary file and a name that need not exist. The first document holds the
		// file's text, and the current one takes the other name.
		run(() -> rtext = new RText(new String[] {a.toString(), "b.txt"}));
		assertEquals("A", rtext.getMainView().getTextAreas().get(0).getText());
		assertEquals("b.txt", area().getFileName());
		assertTrue(rtext.getJMenuBar().getMenuCount() == 6 && rtext.getToolBar().isShowing() && rtext.getStatusBar().isShowing());
	}

	@Test
	public void exitAndClosingTheWindowAskToSave() throws Exception {
		run(() -> area().setText("changed"));
		assertTrue(run("exitAction", Window::dispose).contains("Save changes to Untitled.txt?"));
		run(() -> rtext.dispatchEvent(new WindowEvent(rtext, WindowEvent.WINDOW_CLOSING)), Window::dispose);
		// After the closing prompt is dismissed, the frame must still be displayable.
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
		// Expects 56 rows, the first being New with Ctrl+N as KeyStroke prints it.
		assertEquals("56 New ctrl pressed N", table[0].getRowCount() + " " + table[0].getValueAt(0, 0) + " " + table[0].getValueAt(0, 1));
		assertTrue(run("aboutAction", Window::dispose).contains("1.0.0\nJava " + System.getProperty("java.version")));
	}

	@Test
	public void capsLockKeyShowsItsState() throws Exception {
		// Two presses leave the lock key as it was and check both states; the pause lets the
		// system update.
		for (int i = 0; i < 2; i++) {
			new Robot().keyPress(KeyEvent.VK_CAPS_LOCK);
			new Robot().keyRelease(KeyEvent.VK_CAPS_LOCK);
			Thread.sleep(300);
			// The status bar's first component must be enabled exactly when the lock is on.
			run(() -> area().dispatchEvent(new KeyEvent(area(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_CAPS_LOCK, '\0')));
			assertEquals(Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK),
					rtext.getStatusBar().getComponent(0).isEnabled());
		}
	}

	@Test
	public void copyAsRtfAndTimeDate() throws Exception {
		run(() -> {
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
		run(() -> area().setText(text));
		run("formatAction");
		// Thirty five-character words wrap after 16 (79 characters once trimmed), leaving 14 with
		// a trailing space; the 90-character run has no space and stays whole.
		assertEquals("short\n" + "word ".repeat(16).trim() + "\n" + "word ".repeat(14) + "\n" + "x".repeat(90), area().getText());
		run(() -> area().undoLastAction());
		// A single undo must restore the whole text.
		assertEquals(text, area().getText());
	}

	@Test
	public void lineNumbersOfEveryDocument() throws Exception {
		run("newAction");
		run("lineNumberAction");
		// Checks the first document, not only the current one.
		assertFalse(rtext.getMainView().getTextAreas().get(0).getScrollPane().getLineNumbersEnabled());
	}

	@Test
	public void orientation() throws Exception {
		run("rightToLeftAction");
		assertFalse(area().getComponentOrientation().isLeftToRight());
	}

	Component secondView() {
		// Returns the right half of any split pane, or null when the view is unsplit.
		return all(rtext, JSplitPane.class).map(s -> ((RTextScrollPane)s.getRightComponent()).getTextArea()).findAny().orElse(null);
	}

	@Test
	public void splitShowsOneDocumentTwice() throws Exception {
		run("viewSplitHorizontallyAction");
		run(() -> ((JTextArea)secondView()).append("typed"));
		// Text typed in the second view appears in the current area, so both views show one
		// document; VERTICAL_SPLIT is 0, so the expected string is "typed0".
		assertEquals("typed" + JSplitPane.VERTICAL_SPLIT, area().getText() + all(rtext, JSplitPane.class).findAny().get().getOrientation());
		run("viewSplitNoneAction");
		assertNull(secondView());
	}

	@Test
	public void focusMovesToTheViewOnThatSide() throws Exception {
		run("viewSplitVerticallyAction");
		run("moveFocusRightAction");
		// Focus moves asynchronously, so the test waits before reading the owner.
		Thread.sleep(300);
		assertSame(secondView(), KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
	}

	@Test
	public void nextAndPreviousDocumentWrapRound() throws Exception {
		run("newAction");
		run("nextDocumentAction");
		assertEquals(0, rtext.getMainView().getSelectedIndex());
		run("prevDocumentAction");
		// With two documents, previous from index 0 wraps round to 1.
		assertEquals(1, rtext.getMainView().getSelectedIndex());
	}

	@Test
	public void fontSizeOfEveryDocument() throws Exception {
		int size = area().getFont().getSize();
		run("newAction");
		run("incFontSizesAction");
		assertEquals(size + 1, rtext.getMainView().getTextAreas().get(0).getFont().getSize());
	}

}
