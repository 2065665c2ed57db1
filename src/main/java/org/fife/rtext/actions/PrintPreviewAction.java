package org.fife.rtext.actions;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.awt.print.*;
import java.util.ResourceBundle;

import javax.swing.*;

import org.fife.rtext.RText;

/** Shows the current document's pages as the printer gets them. */
class PrintPreviewAction extends ViewAction {

	public PrintPreviewAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, icon, "PrintPreviewAction",
				rtext -> {
					Printable printable = rtext.getMainView().getCurrentTextArea().getPrintable(null, null);
					PageFormat format = PrinterJob.getPrinterJob().defaultPage();
					JPanel pages = new JPanel(new GridLayout(0, 1, 10, 10));
					try {
						for (int page = 0; ; page++) {
							BufferedImage image = new BufferedImage((int)format.getWidth(), (int)format.getHeight(), BufferedImage.TYPE_INT_ARGB);
							if (printable.print(image.getGraphics(), format, page) != Printable.PAGE_EXISTS) {
								break;
							}
							pages.add(new JLabel(new ImageIcon(image)));
						}
					} catch (PrinterException e) {
						JOptionPane.showMessageDialog(rtext, e.toString());
						return;
					}
					JScrollPane scrollPane = new JScrollPane(pages);
					scrollPane.setPreferredSize(new Dimension(660, 600));
					JOptionPane.showMessageDialog(rtext, scrollPane, msg.getString("PrintPreviewAction"), JOptionPane.PLAIN_MESSAGE);
				});
	}

}
