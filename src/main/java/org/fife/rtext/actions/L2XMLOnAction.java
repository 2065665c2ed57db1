package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Convert LaTeX to XML documents - using Snuggletex converter library */
class L2XMLOnAction extends L2HTMLOnAction {

	public L2XMLOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "L2XMLOnAction", false);
	}

}
