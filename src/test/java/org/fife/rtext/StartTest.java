package org.fife.rtext;

import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.*;

import org.junit.Test;

/** The start, the window's bars, help, Caps Lock and the editing commands. */
public class StartTest extends UiTest {

	@Test
	public void startOpensEachFileOrOneEmptyDocument() throws Exception {
		assertEquals(1, rtext.getMainView().getTextAreas().size());
		File dir = Files.createTempDirectory("start").toFile();
		Files.writeString(new File(dir, "a.tex").toPath(), "\\section{A}");
		Files.writeString(new File(dir, "b.txt").toPath(), "bee");
		edt(() -> rtext = new RText(new String[] {dir + "/a.tex", dir + "/b.txt"}));
		assertEquals("b.txt", area().getFileName());
		assertEquals("\\section{A}", rtext.getMainView().getTextAreas().get(0).getText());
		assertEquals(6, rtext.getJMenuBar().getMenuCount());
		assertTrue(rtext.getToolBar().isShowing() && rtext.getStatusBar().isShowing());
	}

	@Test
	public void exitAsksToSaveAndCancelKeepsRunning() throws Exception {
		edt(() -> area().setText("changed"));
		assertTrue(run("exitAction", pick(JOptionPane.CANCEL_OPTION)).contains("Save changes to Untitled.txt?"));
		assertTrue(rtext.isDisplayable());
	}

	@Test
	public void toolBarAndStatusBarHide() throws Exception {
		run("toolBarAction");
		run("statusBarAction");
		assertFalse(rtext.getToolBar().isVisible() || rtext.getStatusBar().isVisible());
	}

	@Test
	public void helpListsEveryCommandAndAboutTheVersions() throws Exception {
		JTable[] table = new JTable[1];
		run("helpAction", w -> {
			table[0] = find(w, JTable.class);
			w.dispose();
		});
		assertEquals(rtext.getActionKeys().size(), table[0].getRowCount());
		assertEquals("ctrl pressed N", table[0].getValueAt(0, 1));
		String about = run("aboutAction", CLOSE);
		assertTrue(about.contains("1.0.0") && about.contains(System.getProperty("java.version")));
	}

	@Test
	public void capsLockKeyShowsItsState() throws Exception {
		JLabel indicator = (JLabel)rtext.getStatusBar().getComponent(1);
		for (int i = 0; i < 2; i++) {
			new java.awt.Robot().keyPress(KeyEvent.VK_CAPS_LOCK);
			new java.awt.Robot().keyRelease(KeyEvent.VK_CAPS_LOCK);
			Thread.sleep(300);
			edt(() -> area().dispatchEvent(new KeyEvent(area(), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_CAPS_LOCK, KeyEvent.CHAR_UNDEFINED)));
			assertEquals(Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK), indicator.isEnabled());
		}
	}

	@Test
	public void copyAsRtfAndTimeDate() throws Exception {
		edt(() -> {
			area().setText("rich");
			area().selectAll();
		});
		run("copyAsRtf");
		assertTrue(Toolkit.getDefaultToolkit().getSystemClipboard().isDataFlavorAvailable(new DataFlavor("text/rtf", "RTF")));
		edt(() -> area().setText(""));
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

}
