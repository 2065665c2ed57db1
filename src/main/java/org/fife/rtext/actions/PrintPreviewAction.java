package org.fife.rtext.actions;

import java.awt.image.BufferedImage;
import java.awt.print.*;
import java.util.*;

import javax.swing.*;

import org.fife.rtext.RText;

/** Shows the current document's pages as the printer gets them, an image a page. */
class PrintPreviewAction extends ViewAction {

	public PrintPreviewAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "PrintPreviewAction", view -> {
			Printable printable = view.getCurrentTextArea().getPrintable(null, null);
			PageFormat format = PrinterJob.getPrinterJob().defaultPage();
			Vector<Icon> pages = new Vector<>();
			try {
				while (true) {
					BufferedImage page = new BufferedImage((int)format.getWidth(), (int)format.getHeight(), BufferedImage.TYPE_INT_ARGB);
					if (printable.print(page.getGraphics(), format, pages.size()) != Printable.PAGE_EXISTS) {
						break;
					}
					pages.add(new ImageIcon(page));
				}
			} catch (PrinterException e) {
				JOptionPane.showMessageDialog(view.owner, e.toString());
			}
			JList<Icon> list = new JList<>(pages);
			list.setVisibleRowCount(1);
			JOptionPane.showMessageDialog(view.owner, new JScrollPane(list), msg.getString("PrintPreviewAction"), JOptionPane.PLAIN_MESSAGE);
		});
	}

}
