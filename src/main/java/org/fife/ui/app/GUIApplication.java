/*
 * Keeps an application frame's actions by key in insertion order, along with a message bundle,
 * tool bar and status bar, and nests standard actions that reach the frame through getApplication.
 * HelpAction reads the action map directly, so its rows follow registration order.
 */
package org.fife.ui.app;

import java.awt.event.ActionEvent;
import java.util.*;

import javax.swing.*;

/** A frame that holds an application's actions, tool bar and status bar. */
public abstract class GUIApplication extends JFrame {

	private final Map<String, Action> actions = new LinkedHashMap<>();
	/**
	 * The bundle is named after the runtime subclass, so each application loads its own; getBundle
	 * throws MissingResourceException during construction if that bundle is absent.
	 */
	private final ResourceBundle msg = ResourceBundle.getBundle(getClass().getName());
	private final JToolBar toolBar = new JToolBar();
	/**
	 * Stays null until setStatusBar is called, and ToggleStatusBarAction needs it set first.
	 */
	private JComponent statusBar;

	public int getOS() {
		// Gives 2 when os.name starts with "Mac" (case-sensitive) and 1 otherwise, for example 1
		// for "Linux".
		return System.getProperty("os.name").startsWith("Mac") ? 2 : 1;
	}

	public void addAction(String key, Action action) {
		// A repeated key replaces the earlier action but keeps that key's first position in the
		// order.
		actions.put(key, action);
	}

	public Action getAction(String key) {
		return actions.get(key);
	}

	public ResourceBundle getResourceBundle() {
		return msg;
	}

	public JToolBar getToolBar() {
		return toolBar;
	}

	public JComponent getStatusBar() {
		return statusBar;
	}

	protected void setStatusBar(JComponent statusBar) {
		this.statusBar = statusBar;
	}

	public abstract void quit();

	/** Quits the application. */
	public static class ExitAction extends StandardAction {

		public ExitAction(GUIApplication app, ResourceBundle msg, String key) {
			super(app, msg, key);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			getApplication().quit();
		}

	}

	/** Shows or hides the tool bar. */
	public static class ToggleToolBarAction extends StandardAction {

		public ToggleToolBarAction(GUIApplication app, ResourceBundle msg, String key) {
			super(app, msg, key);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			JComponent bar = getApplication().getToolBar();
			// Flips the current visibility, so two runs restore the starting state.
			bar.setVisible(!bar.isVisible());
		}

	}

	/** Shows or hides the status bar. */
	public static class ToggleStatusBarAction extends StandardAction {

		public ToggleStatusBarAction(GUIApplication app, ResourceBundle msg, String key) {
			super(app, msg, key);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			JComponent bar = getApplication().getStatusBar();
			bar.setVisible(!bar.isVisible());
		}

	}

	/** Lists every action with its shortcut. */
	public static class HelpAction extends StandardAction {

		public HelpAction(GUIApplication app, ResourceBundle msg, String key) {
			super(app, msg, key);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Builds one row per registered action, name then accelerator, in registration order;
			// an action without a shortcut gets an empty cell.
			JTable table = new JTable(getApplication().actions.values().stream().map(a -> new Object[] {a.getValue(NAME),
					a.getValue(ACCELERATOR_KEY)}).toArray(Object[][]::new), new Object[] {"Command", "Shortcut"});
			// With no editor for Object, no cell of this table can be edited.
			table.setDefaultEditor(Object.class, null);
			JOptionPane.showMessageDialog(getApplication(), new JScrollPane(table));
		}

	}

	/** Shows the version, the Java version and the operating system. */
	public static class AboutAction extends StandardAction {

		public AboutAction(GUIApplication app, ResourceBundle msg, String key) {
			super(app, msg, key);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			GUIApplication app = getApplication();
			// getString throws MissingResourceException if the bundle has no Version entry; the
			// Java version and the OS name each go on their own line.
			JOptionPane.showMessageDialog(app, app.getTitle() + " " + app.getResourceBundle().getString("Version")
					+ "\nJava " + System.getProperty("java.version") + "\n" + System.getProperty("os.name"));
		}

	}

}
