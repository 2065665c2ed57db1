package org.fife.rtext.actions;

import java.util.ResourceBundle;

import javax.swing.Icon;

import org.fife.rtext.*;

/** Saves every modified document. */
class SaveAllAction extends ViewAction {

	public SaveAllAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "SaveAllAction",
				rtext -> {
					for (RTextEditorPane textArea : rtext.getMainView().getTextAreas()) {
						if (textArea.isDirty()) {
							rtext.getMainView().save(textArea, false);
						}
					}
				});
	}

}
