package org.fife.rtext;

import java.awt.BorderLayout;

import javax.swing.*;

/** The status bar, with the Caps Lock indicator at its end. */
public class StatusBar extends JPanel {

	private final JLabel capsLock = new JLabel("CAPS");

	public StatusBar() {
		super(new BorderLayout());
		add(capsLock, BorderLayout.EAST);
		// Starts greyed out until the Caps Lock state is set.
		capsLock.setEnabled(false);
	}

	public void setCapsLockIndicatorEnabled(boolean enabled) {
		capsLock.setEnabled(enabled);
	}

}
