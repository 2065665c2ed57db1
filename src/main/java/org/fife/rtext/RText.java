/*
 * Builds the editor window: its actions with their shortcuts, the menus and tool bar from resource
 * bundle keys, the tabbed document view and the first documents. main starts the licence query on
 * its own thread when a user name is stored, and builds the window on the event thread. Each
 * window records itself in SetEnv.rtext when it is activated.
 */
package org.fife.rtext;

import java.awt.BorderLayout;
import java.awt.event.*;
import java.util.Arrays;

import javax.swing.*;

import jehep.ui.SetEnv;

import org.fife.rtext.actions.*;
import org.fife.ui.app.GUIApplication;
import org.fife.ui.rsyntaxtextarea.FileLocation;

/** The editor's window, and the program's start. */
public class RText extends GUIApplication {

	private final AbstractMainView mainView = new TabbedMainView(this);

	public RText(String[] files) {
		setTitle("Editor");
		setStatusBar(new StatusBar());
		ActionFactory.addActions(this, RTextPreferences.load());
		JMenuBar menuBar = new JMenuBar();
		// The "Menus" entry lists menu titles separated by spaces, and each title is itself a key
		// that lists that menu's action keys.
		for (String title : getResourceBundle().getString("Menus").split(" ")) {
			JMenu menu = menuBar.add(new JMenu(title));
			for (String key : getResourceBundle().getString(title).split(" ")) {
				menu.add(getAction(key));
			}
		}
		setJMenuBar(menuBar);
		for (String key : getResourceBundle().getString("ToolBar").split(" ")) {
			getToolBar().add(getAction(key));
		}
		add(getToolBar(), BorderLayout.NORTH);
		add(mainView);
		add(getStatusBar(), BorderLayout.SOUTH);
		CapsLockAction capsLock = new CapsLockAction(this);
		// Bound to the release of Caps Lock anywhere in the focused window.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_CAPS_LOCK, 0, true), capsLock);
		getRootPane().getActionMap().put(capsLock, capsLock);
		capsLock.actionPerformed(null);
		for (String file : files) {
			mainView.openFile(FileLocation.create(file));
		}
		// With no file arguments, one untitled document is opened, so the view starts with a
		// current document.
		if (files.length == 0) {
			mainView.addNewEmptyUntitledFile();
		}
		// The window closes only through quit, so cancelling a save prompt keeps it open.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				SetEnv.rtext = RText.this;
			}

			@Override
			public void windowClosing(WindowEvent e) {
				quit();
			}
		});
		SetEnv.rtext = this;
		setSize(900, 650);
		setVisible(true);
	}

	public AbstractMainView getMainView() {
		return mainView;
	}

	public void openFile(String path) {
		SwingUtilities.invokeLater(() -> mainView.openFile(FileLocation.create(path)));
	}

	/** Closes the window unless saving is cancelled; the last window ends the program. */
	@Override
	public void quit() {
		if (mainView.closeAll()) {
			dispose();
			// Exits the program only when no other editor window is still displayable.
			if (Arrays.stream(getFrames()).noneMatch(f -> f instanceof RText && f.isDisplayable())) {
				System.exit(0);
			}
		}
	}

	public static void main(String[] files) {
		if (!SetEnv.getUsername().equals("none")) {
			new Thread(SetEnv::fetchLicense).start();
		}
		SwingUtilities.invokeLater(() -> new RText(files));
	}

}
