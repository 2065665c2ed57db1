/*
 * Runs activation: a login dialog collects a user name and password, which are stored in SetEnv
 * before a license fetch. SetEnv's license state then decides whether to stop with an error or go
 * on. On the continuing path it calls SetEnv.prepareVersion, registers the script files from the
 * project's macros folder with the MacroManager singleton, and offers to quit so the program
 * restarts with the new key. The state read and written lives in SetEnv's static members.
 */
package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import jehep.ui.LoginDialog;
import jehep.ui.SetEnv;

import org.fife.rtext.RText;
import org.fife.rtext.plugins.macros.Macro;
import org.fife.rtext.plugins.macros.MacroManager;
import org.fife.ui.app.StandardAction;

/**
 * Activates the program with the user's login data.
 */
class ActivateOnAction extends StandardAction {

	private static final long serialVersionUID = 1L;

	/**
	 * ActionFactory passes a null icon; "ActivateOnAction" is the resource key for this action's
	 * text.
	 */
	public ActivateOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "ActivateOnAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		LoginDialog loginDlg = new LoginDialog(owner);
		loginDlg.setVisible(true);
		if (loginDlg.isSucceeded()) {
			
		// Both values are trimmed before the length test. A user name needs at least 2 characters
		// and a password at least 4: "ab" with "1234" passes, while "ab" with "123" gets the
		// too-short message.
		if (loginDlg.getUsername() != null && loginDlg.getPass() != null) {
			String name = loginDlg.getUsername().trim();
			String pass = loginDlg.getPass().trim();
			if (name.length() > 1 && pass.length() > 3) {
				// Credentials go into SetEnv's static state before the license fetch runs.
				SetEnv.setUsername(name);
				SetEnv.setPass(pass);
				/** try to get license key **/
				SetEnv.fetchLicense();
			} else {
				JOptionPane.showMessageDialog(owner, "RTextDoc is not activated. Your user name or password is too short!");
			}
		}
		}
		
		/** show message after successful activation and restart because of 
		 * new key that will be loaded **/
		
		if (SetEnv.getLicenseValid() == 0 && SetEnv.getUsername().length() > 0  ||
				SetEnv.getLicenseValid() == 0 || SetEnv.getUsername() == null ||
				SetEnv.getLicenseValid() == 0 || SetEnv.getUsername().equalsIgnoreCase("none")
				) {
			// Reached whether or not the login succeeded. The error shows and the method returns
			// when the license flag is 0 with a user name set, or, for any other flag, when the
			// user name is null or equals "none" ignoring case.
			JOptionPane.showMessageDialog(owner, SetEnv.getMessage("No License Key! <br> Please register and purchase "
					+ " from <br> <a href=\"http://vendor.example/rtextdoc/\">http://vendor.example/rtextdoc/</a>"),
					"License Key Failure",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
			
		// A positive code is shown but does not stop the method, so macros are still loaded and
		// the restart prompt still appears.
		int err = SetEnv.prepareVersion();
		if (err > 0) {
			JOptionPane.showMessageDialog(owner, "<html>Error code:" + Integer.toString(err) + 
						"<br>" +
						"<b>RTextDoc is activated, but there is a problem in configuration. <br>"
						+ "Please restart the program!</html>",
						"Error", 
					    JOptionPane.ERROR_MESSAGE);
		}
		/** now, you have premium version of RTextDoc. Use it! **/
		/** load into macro manager default premium macros **/
		MacroManager manager = MacroManager.get();
		// The path is ProjDir, the separator and "macros"; when it is missing or not a directory,
		// macro loading is skipped.
		File exampleMacrosDir = new File(SetEnv.ProjDir+SetEnv.fSep+"macros");
		if (exampleMacrosDir.isDirectory()) {
			File[] files = exampleMacrosDir.listFiles();
			// listFiles returns null on an I/O error, which is treated here as an empty folder.
			int fileCount = files==null ? 0 : files.length;
			for (int i=0; i<fileCount; i++) {
				String name = files[i].getName();
				// Only the last dot counts, so "a.b.py" has extension "py" and macro name "a.b".
				// Names without a dot are skipped, and case is ignored, so "Tool.JS" is accepted.
				int dot = name.lastIndexOf('.');
				if (dot>-1) {
					String extension = name.substring(dot+1);
					if ("js".equalsIgnoreCase(extension) || // JavaScript
						"groovy".equalsIgnoreCase(extension) || // Groovy	
						"py".equalsIgnoreCase(extension) || // Python
						"rb".equalsIgnoreCase(extension)) { // Ruby
						String macroName = name.substring(0, dot);
						Macro macro = new Macro();
						macro.setName(macroName);
						macro.setFile(files[i].getAbsolutePath());
						manager.addMacro(macro);
					}
				}
			}
		}
		/** message that system is activated and can be used **/
		int dialogButton = JOptionPane.OK_CANCEL_OPTION;
		int dialogResult = JOptionPane.showConfirmDialog (owner,
				"<html><b>Activation completed! </b><br> Please restart RTextDoc.</html>", "Message", dialogButton);
		// Only OK quits; Cancel or closing the dialog leaves the program running.
		if(dialogResult == JOptionPane.OK_OPTION){
			owner.quit();
		}
		}
}
