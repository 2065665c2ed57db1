package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.function.Consumer;

import javax.swing.Icon;

import org.fife.rtext.*;
import org.fife.ui.app.StandardAction;

/** A command whose job is done on the main view of its window. */
class ViewAction extends StandardAction {

	private final Consumer<AbstractMainView> job;

	ViewAction(RText owner, ResourceBundle msg, Icon icon, String key, Consumer<AbstractMainView> job) {
		super(owner, msg, key);
		setIcon(icon);
		// A null job leaves the action disabled, since actionPerformed calls the job without a
		// check.
		setEnabled(job != null);
		this.job = job;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The owner must be an RText, or this cast fails.
		job.accept(((RText)getApplication()).getMainView());
	}

}
