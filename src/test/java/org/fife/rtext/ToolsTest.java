package org.fife.rtext;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.ArrayList;

import javax.swing.*;

import org.junit.Test;

/** Options, the home page and the check for updates. */
public class ToolsTest extends UiTest {

	@Test
	public void shortcutChangesAtOnceAndStays() throws Exception {
		int row = new ArrayList<>(rtext.getActionKeys()).indexOf("homePageAction");
		String texts = run("optionsAction", w -> SwingUtilities.invokeLater(() -> {
			JTable table = find(w, JTable.class);
			table.setValueAt("ctrl blah", row, 1);
			table.setValueAt("ctrl pressed K", row, 1);
			w.dispose();
		}), CLOSE);
		assertTrue(texts.contains("Not a shortcut: ctrl blah"));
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
		Path dir = Files.createTempDirectory("update");
		Files.copy(Paths.get("stubs/server/version.txt"), dir.resolve("version.txt"));
		System.setProperty("update.url", "http://localhost:8765/version.txt");
		Process server = serve(dir.toString());
		try {
			assertTrue(run("checkForUpdatesAction", CLOSE).contains("Version 1.1.0 is available"));
			Files.writeString(dir.resolve("version.txt"), "1.0.0");
			assertTrue(run("checkForUpdatesAction", CLOSE).contains("is current"));
		} finally {
			server.destroy();
		}
		assertTrue(run("checkForUpdatesAction", CLOSE).contains("Cannot check"));
	}

}
