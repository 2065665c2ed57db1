package jehep.ui;

import java.awt.Frame;

import javax.swing.*;

/** Asks for the user name and password in a modal dialog with OK and Cancel. */
public class LoginDialog {

	private final Frame owner;
	private final JTextField username = new JTextField(15);
	private final JPasswordField pass = new JPasswordField(15);
	private boolean succeeded;

	public LoginDialog(Frame owner) {
		this.owner = owner;
	}

	/**
	 * The argument is ignored: the modal dialog always shows, and only OK sets succeeded, while
	 * Cancel or closing the dialog clears it.
	 */
	public void setVisible(boolean visible) {
		succeeded = JOptionPane.showConfirmDialog(owner, new Object[] {"Username:", username, "Password:", pass},
				"Login", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
	}

	public boolean isSucceeded() {
		return succeeded;
	}

	public String getUsername() {
		return username.getText();
	}

	public String getPass() {
		return new String(pass.getPassword());
	}

}
