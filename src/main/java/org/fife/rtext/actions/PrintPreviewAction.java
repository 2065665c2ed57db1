package org.fife.rtext.actions;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.fife.rtext.RText;
import org.fife.ui.app.StandardAction;

/**
 * Shows the current document's pages as the printer gets them.
 */
class PrintPreviewAction extends StandardAction {

	public PrintPreviewAction(RText owner, ResourceBundle msg, Icon icon) {
		super(owner, msg, "PrintPreviewAction");
		setIcon(icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		RText owner = (RText)getApplication();
		Printable printable = owner.getMainView().getCurrentTextArea().getPrintable(null, null);
		PageFormat format = PrinterJob.getPrinterJob().defaultPage();
		JPanel pages = new JPanel(new GridLayout(0, 1, 10, 10));
		try {
			for (int page = 0; ; page++) {
				BufferedImage image = new BufferedImage((int)format.getWidth(), (int)format.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics2D g = image.createGraphics();
				g.setColor(Color.WHITE);
				g.fillRect(0, 0, image.getWidth(), image.getHeight());
				if (printable.print(g, format, page) != Printable.PAGE_EXISTS) {
					break;
				}
				pages.add(new JLabel(new ImageIcon(image)));
			}
		} catch (PrinterException ex) {
			JOptionPane.showMessageDialog(owner, ex.toString(), "Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		JScrollPane scrollPane = new JScrollPane(pages);
		scrollPane.setPreferredSize(new Dimension(660, 600));
		JOptionPane.showMessageDialog(owner, scrollPane, (String)getValue(NAME), JOptionPane.PLAIN_MESSAGE);
	}

}
