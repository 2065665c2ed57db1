package org.fife.rtext;

import java.awt.BorderLayout;

import javax.swing.*;

/** The status bar: a message and the Caps Lock indicator. */
public class StatusBar extends JPanel {

	private final JLabel message = new JLabel(" ");
	private final JLabel capsLock = new JLabel("CAPS");

	public StatusBar() {
		super(new BorderLayout());
		add(message);
		add(capsLock, BorderLayout.EAST);
		capsLock.setEnabled(false);
	}

	public void setCapsLockIndicatorEnabled(boolean enabled) {
		capsLock.setEnabled(enabled);
	}

	public void setStatusMessage(String text) {
		message.setText(text);
	}

}
