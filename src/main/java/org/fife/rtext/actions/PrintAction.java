package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JOptionPane;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Prints the current document through the system print dialog.
 */
class PrintAction extends StandardAction {

	public PrintAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "PrintAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		try {
			owner.getMainView().getCurrentTextArea().print();
		} catch (PrinterException ex) {
			JOptionPane.showMessageDialog(owner, "Cannot print: " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

}
