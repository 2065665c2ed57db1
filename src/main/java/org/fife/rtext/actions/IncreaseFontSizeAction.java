package org.fife.rtext.actions;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import org.fife.rtext.RText;
import org.fife.rtext.RTextEditorPane;
import org.fife.ui.app.StandardAction;

/**
 * Makes every document's font a point bigger.
 */
class IncreaseFontSizeAction extends StandardAction {

	private final float points;

	public IncreaseFontSizeAction(RText owner, ResourceBundle msg) {
		this(owner, msg, "IncreaseFontSizeAction", 1);
	}

	protected IncreaseFontSizeAction(RText owner, ResourceBundle msg, String key, float points) {
		super(owner, msg, key);
		this.points = points;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		for (RTextEditorPane textArea : ((RText)getApplication()).getMainView().getTextAreas()) {
			Font font = textArea.getFont();
			textArea.setFont(font.deriveFont(font.getSize2D() + points));
		}
	}

}
