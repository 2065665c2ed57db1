/*
 * Passes the text selected in SetEnv's current editor to SetEnv.searchJSlovo.
 */
package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.Icon;

import jehep.ui.SetEnv;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Dictionary functions.
 */
class DictionaryOnAction extends StandardAction {

	private static final long serialVersionUID = 1L;

	/**
	 * ActionFactory passes a null icon; "DictionaryOnAction" is the resource key.
	 */
	public DictionaryOnAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "DictionaryOnAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String text = SetEnv.getEditor().getSelectedText();
		SetEnv.searchJSlovo(text);
	}
}
