package org.fife.rtext.actions;

import java.util.*;

import javax.swing.*;

import org.fife.rtext.*;

/** Shows every command's shortcut for the user to change; a change is saved. */
class OptionsAction extends ViewAction {

	public OptionsAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "OptionsAction",
				rtext -> {
					List<String> keys = new ArrayList<>(rtext.getActionKeys());
					JTable table = rtext.createActionTable(true);
					table.getModel().addTableModelListener(e -> {
						String text = table.getModel().getValueAt(e.getFirstRow(), 1).toString();
						Action action = rtext.getAction(keys.get(e.getFirstRow()));
						KeyStroke accelerator = KeyStroke.getKeyStroke(text);
						if (accelerator == null && !text.isEmpty()) {
							JOptionPane.showMessageDialog(rtext, "Not a shortcut: " + text);
							Object old = action.getValue(Action.ACCELERATOR_KEY);
							table.getModel().setValueAt(old == null ? "" : old.toString(), e.getFirstRow(), 1);
						} else {
							action.putValue(Action.ACCELERATOR_KEY, accelerator);
							RTextPreferences.load().setAccelerator(keys.get(e.getFirstRow()), accelerator);
						}
					});
					JOptionPane.showMessageDialog(rtext, new JScrollPane(table), msg.getString("OptionsAction"), JOptionPane.PLAIN_MESSAGE);
				});
	}

}
