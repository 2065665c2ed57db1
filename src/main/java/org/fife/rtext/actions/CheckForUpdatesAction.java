package org.fife.rtext.actions;

import java.io.*;
import java.lang.module.ModuleDescriptor.Version;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.*;

import org.fife.rtext.RText;

/** Says whether a newer version than this one is out. */
class CheckForUpdatesAction extends ViewAction {

	public CheckForUpdatesAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "CheckForUpdatesAction", view -> {
			String url = System.getProperty("update.url", "http://vendor.example/rtextdoc/version.txt");
			String current = view.owner.getResourceBundle().getString("Version");
			try (InputStream in = new URL(url).openStream()) {
				String latest = new String(in.readAllBytes()).trim();
				JOptionPane.showMessageDialog(view.owner, Version.parse(latest).compareTo(Version.parse(current)) > 0
						? "Version " + latest + " is available." : "This version, " + current + ", is current.");
			} catch (IOException | IllegalArgumentException e) {
				JOptionPane.showMessageDialog(view.owner, "Cannot check for updates at " + url + ": " + e);
			}
		});
	}

}
