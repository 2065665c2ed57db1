package org.fife.rtext.actions;

import java.awt.Desktop;
import java.net.URI;
import java.util.ResourceBundle;

import javax.swing.*;

import org.fife.rtext.RText;

/** Opens the program's home page in the browser. */
class HomePageAction extends ViewAction {

	public HomePageAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "HomePageAction", view -> {
			String url = System.getProperty("home.url", "http://vendor.example/rtextdoc/");
			try {
				Desktop.getDesktop().browse(new URI(url));
			} catch (Exception e) {
				JOptionPane.showMessageDialog(view.owner, "Cannot open a browser. The home page is " + url);
			}
		});
	}

}
