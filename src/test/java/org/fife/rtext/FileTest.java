package org.fife.rtext;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.*;

import org.junit.Test;

/** The File menu's commands. */
public class FileTest extends UiTest {

	private final File dir = Files.createTempDirectory("files").toFile();

	public FileTest() throws Exception {
	}

	private File file(String name, String text) throws Exception {
		return Files.writeString(new File(dir, name).toPath(), text).toFile();
	}

	@Test
	public void newOpenCloseAndOpenInNewWindow() throws Exception {
		run("newAction");
		run("openAction", choose(file("a.txt", "A"), file("b.txt", "B")));
		assertEquals(4, rtext.getMainView().getTextAreas().size());
		edt(() -> area().append("!"));
		assertTrue(run("closeAction", pick(JOptionPane.CANCEL_OPTION)).contains("b.txt"));
		run("closeAllAction", pick(JOptionPane.NO_OPTION));
		assertEquals("", area().getText());
		RText first = rtext;
		run("openNewWinAction", choose(file("c.txt", "C")));
		edt(() -> first.quit());
		assertFalse(first.isDisplayable());
		rtext = jehep.ui.SetEnv.rtext;
		assertTrue(rtext.isDisplayable() && area().getText().equals("C"));
	}

	@Test
	public void saveSaveAsAndSaveAll() throws Exception {
		edt(() -> area().setText("one"));
		File one = new File(dir, "one.txt");
		run("saveAction", choose(one));
		run("openAction", choose(file("two.txt", "2")));
		edt(() -> {
			area().setText("two");
			rtext.getMainView().getTextAreas().get(0).setText("uno");
		});
		run("saveAllAction");
		assertEquals("uno", Files.readString(one.toPath()));
		assertEquals("two", Files.readString(new File(dir, "two.txt").toPath()));
		run("saveAsAction", choose(new File(dir, "three.txt")));
		assertEquals("two", Files.readString(new File(dir, "three.txt").toPath()));
	}

	@Test
	public void remoteFileOpensAndSavesBackOverFtp() throws Exception {
		file("notes.txt", "remote");
		Process ftp = new ProcessBuilder("/usr/bin/python3", "-m", "pyftpdlib", "-p", "2121", "-w", "-d", dir.getPath(), "-u", "user", "-P", "pass").start();
		try {
			Thread.sleep(1500);
			run("openRemoteAction", pick("ftp://user:pass@localhost:2121/notes.txt"));
			assertEquals("remote", area().getText());
			edt(() -> area().setText("saved back"));
			run("saveAction");
			assertEquals("saved back", Files.readString(new File(dir, "notes.txt").toPath()));
			assertTrue(run("openRemoteAction", pick("nonsense"), CLOSE).contains("Not a valid URL"));
			assertTrue(run("saveAsRemoteAction", pick(""), CLOSE).contains("Not a valid URL"));
		} finally {
			ftp.destroy();
		}
	}

	@Test
	public void webPageHoldsTheEscapedText() throws Exception {
		edt(() -> area().setText("a <b> & c"));
		run("saveWebPageAction", choose(new File(dir, "page.html")));
		String page = Files.readString(new File(dir, "page.html").toPath());
		assertTrue(page.contains("<pre>") && page.contains("&lt;") && page.contains("&amp;"));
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
		JList<?>[] pages = new JList<?>[1];
		run("printPreviewAction", w -> {
			pages[0] = find(w, JList.class);
			w.dispose();
		});
		assertTrue(pages[0].getModel().getSize() > 1);
		assertTrue(run("printAction", CLOSE).contains("print"));
	}

}
