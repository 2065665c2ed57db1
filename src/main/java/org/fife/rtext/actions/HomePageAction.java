package org.fife.rtext.actions;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Opens the program's home page in the browser.
 */
class HomePageAction extends StandardAction {

	public HomePageAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "HomePageAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String url = System.getProperty("home.url", "http://vendor.example/rtextdoc/");
		try {
			Desktop.getDesktop().browse(new URI(url));
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(getApplication(), "Cannot open a browser. The home page is " + url);
		}
	}

}
