/*
 * Saves only modified documents; an untitled one asks for a file, and a cancelled or failed save
 * does not stop the rest.
 */
package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.RText;

/** Saves every modified document. */
class SaveAllAction extends ViewAction {

	public SaveAllAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SaveAllAction",
				view -> view.getTextAreas().stream().filter(t -> t.isDirty()).forEach(t -> view.save(t, false)));
	}

}
