/*
 * Reads keyboard shortcuts from the user's preferences for this package, and falls back to
 * built-in defaults for four actions.
 */
package org.fife.rtext;

import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.KeyStroke;

/** The user's shortcuts, kept in the user's preferences. */
public class RTextPreferences {

	private static final Map<String, String> DEFAULTS = Map.of("newAction", "ctrl N", "openAction", "ctrl O",
			"saveAction", "ctrl S", "closeAction", "ctrl W");

	private final Preferences prefs = Preferences.userNodeForPackage(RTextPreferences.class);

	public static RTextPreferences load() {
		return new RTextPreferences();
	}

	public KeyStroke getAccelerator(String key) {
		// A key with neither a stored nor a default value passes null, which yields no keystroke.
		return KeyStroke.getKeyStroke(prefs.get(key, DEFAULTS.get(key)));
	}

}
