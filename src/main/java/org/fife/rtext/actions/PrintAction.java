package org.fife.rtext.actions;

import java.awt.print.PrinterException;
import java.util.ResourceBundle;

import javax.swing.*;

import org.fife.rtext.RText;

/** Prints the current document through the system print dialog. */
class PrintAction extends ViewAction {

	public PrintAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "PrintAction", view -> {
			try {
				view.getCurrentTextArea().print();
			} catch (PrinterException e) {
				JOptionPane.showMessageDialog(view.owner, "Cannot print: " + e.getMessage());
			}
		});
	}

}
