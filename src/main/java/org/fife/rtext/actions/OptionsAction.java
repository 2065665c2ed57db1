package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

import org.fife.rtext.RText;
import org.fife.rtext.RTextPreferences;
import org.fife.ui.app.StandardAction;

/**
 * Shows every command's shortcut for the user to change; changes are saved.
 */
class OptionsAction extends StandardAction {

	public OptionsAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "OptionsAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		List<String> keys = new ArrayList<>(owner.getActionKeys());
		JTable table = owner.createActionTable(true);
		table.getModel().addTableModelListener(ev -> {
			int row = ev.getFirstRow();
			String text = table.getModel().getValueAt(row, 1).toString();
			Action action = owner.getAction(keys.get(row));
			KeyStroke accelerator = KeyStroke.getKeyStroke(text);
			if (accelerator == null && !text.isEmpty()) {
				JOptionPane.showMessageDialog(owner, "Not a shortcut: " + text, "Error", JOptionPane.ERROR_MESSAGE);
				Object old = action.getValue(Action.ACCELERATOR_KEY);
				table.getModel().setValueAt(old == null ? "" : old.toString(), row, 1);
				return;
			}
			action.putValue(Action.ACCELERATOR_KEY, accelerator);
			RTextPreferences.load().setAccelerator(keys.get(row), accelerator);
		});
		JOptionPane.showMessageDialog(owner, new JScrollPane(table), (String)getValue(NAME), JOptionPane.PLAIN_MESSAGE);
	}

}
