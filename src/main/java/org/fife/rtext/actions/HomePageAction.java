package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Would open the program's home page; not in this build. */
class HomePageAction extends ViewAction {

	public HomePageAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "HomePageAction", null);
	}

}
