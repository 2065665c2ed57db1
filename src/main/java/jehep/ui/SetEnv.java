/*
 * Static state that the whole program reads: folder paths, the window last activated, and the
 * user's name, password and licence flag. The name and password load from user preferences when
 * the class initializes, and each setter updates the field and the preference together. The
 * document getters all go through rtext, so it must be set before any of them is called.
 */
package jehep.ui;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.prefs.Preferences;

import javax.swing.*;

import org.fife.rtext.*;

/** The program's environment: its folders, the current document and the user's licence. */
public class SetEnv {

	public static final String fSep = File.separator;
	public static final String DirPath = System.getProperty("user.dir");
	public static final String ProjDir = System.getProperty("user.home") + fSep + ".editor";

	/** The window last activated. */
	public static RText rtext;

	private static final Preferences PREFS = Preferences.userNodeForPackage(SetEnv.class);
	private static String username = PREFS.get("username", "none");
	private static String pass = PREFS.get("pass", "");
	private static int licenseValid;

	public static RTextEditorPane getEditor() {
		return rtext.getMainView().getCurrentTextArea();
	}

	public static String getEditorName() {
		return getEditor().getFileName();
	}

	public static String getEditorFilePath() {
		return new File(getEditor().getFileFullPath()).getAbsoluteFile().getParent();
	}

	public static String getEditorNameBase() {
		String name = getEditorName();
		// Only the last extension is removed: "doc.v2.tex" gives "doc.v2", and a name without a
		// dot comes back unchanged.
		return name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
	}

	public static String getUsername() {
		return username;
	}

	public static void setUsername(String name) {
		PREFS.put("username", username = name);
	}

	public static void setPass(String password) {
		PREFS.put("pass", pass = password);
	}

	public static int getLicenseValid() {
		return licenseValid;
	}

	/** Asks the licence server at license.url; only its answer "valid" makes the licence valid. */
	public static void fetchLicense() {
		// The name and password are URL-encoded as UTF-8, and the license.url system property,
		// when set, replaces the default base.
		String url = System.getProperty("license.url", "http://vendor.example/license") + "?user="
				+ URLEncoder.encode(username, StandardCharsets.UTF_8) + "&pass=" + URLEncoder.encode(pass, StandardCharsets.UTF_8);
		try (InputStream in = new URL(url).openStream()) {
			// Only the exact text "valid", after trimming, gives 1; any other answer or a failed
			// request leaves 0.
			licenseValid = new String(in.readAllBytes()).trim().equals("valid") ? 1 : 0;
		} catch (IOException e) {
			licenseValid = 0;
		}
	}

	public static int prepareVersion() {
		File macros = new File(ProjDir + fSep + "macros");
		// Returns 0 when the macros folder exists or was just created, and 1 when it could not be
		// made.
		return macros.isDirectory() || macros.mkdirs() ? 0 : 1;
	}

	public static String getMessage(String html) {
		return "<html>" + html + "</html>";
	}

	/** The dictionary is not in this build. */
	public static void searchJSlovo(String word) {
		JOptionPane.showMessageDialog(rtext, word == null || word.isBlank() ? "Please select a word." : "No dictionary in this build.");
	}

}
