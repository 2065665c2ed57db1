package org.fife.rtext.actions;

import java.util.*;

import javax.swing.*;

import org.fife.rtext.*;

/** Shows every command's shortcut for the user to change; a change is saved. */
class OptionsAction extends ViewAction {

	public OptionsAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OptionsAction", view -> {
			List<String> keys = new ArrayList<>(view.owner.getActionKeys());
			JTable table = view.owner.createActionTable(true);
			table.getModel().addTableModelListener(e -> {
				String text = table.getValueAt(e.getFirstRow(), 1).toString();
				Action action = view.owner.getAction(keys.get(e.getFirstRow()));
				KeyStroke accelerator = KeyStroke.getKeyStroke(text);
				if (accelerator == null && !text.isEmpty()) {
					JOptionPane.showMessageDialog(view.owner, "Not a shortcut: " + text);
					Object old = action.getValue(Action.ACCELERATOR_KEY);
					table.setValueAt(old == null ? "" : old.toString(), e.getFirstRow(), 1);
				} else {
					action.putValue(Action.ACCELERATOR_KEY, accelerator);
					RTextPreferences.load().setAccelerator(keys.get(e.getFirstRow()), accelerator);
				}
			});
			JOptionPane.showMessageDialog(view.owner, new JScrollPane(table), msg.getString("OptionsAction"), JOptionPane.PLAIN_MESSAGE);
		});
	}

}
