package org.fife.rtext.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import org.fife.rtext.RText;
import org.fife.rtext.StatusBar;
import org.fife.ui.app.StandardAction;

/**
 * A class for listening to the Caps Lock key, and if it changes, updating
 * the "Caps Lock" indicator on the status bar.
 */
public class CapsLockAction extends StandardAction {

	public CapsLockAction(RText rtext) {
		super(rtext, rtext.getResourceBundle(), "NotUsed");
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		RText rtext = (RText)getApplication();
		
		// Mac OSX detection code
		if (rtext.getOS()!=2) {
			// The indicator is left as it is when getOS() returns 2 or when the toolkit can't
			// report the key state.
			try {
				boolean state = rtext.getToolkit().
								getLockingKeyState(KeyEvent.VK_CAPS_LOCK);
				// The cast requires rtext's status bar to be this package's StatusBar.
				StatusBar statusBar = (StatusBar)rtext.getStatusBar();
				statusBar.setCapsLockIndicatorEnabled(state);
			} catch (UnsupportedOperationException uoe) {
				// Silently ignore; can happen on some platforms, like OSX
			}
		}
	}

}
