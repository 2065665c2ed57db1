package jehep.ui;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Asks for the user name and password.
 */
public class LoginDialog extends JDialog {

	private final JTextField username = new JTextField(15);
	private final JPasswordField pass = new JPasswordField(15);
	private boolean succeeded;

	public LoginDialog(Frame owner) {
		super(owner, "Login", true);
		JPanel panel = new JPanel(new GridLayout(3, 2, 5, 5));
		panel.add(new JLabel("Username:"));
		panel.add(username);
		panel.add(new JLabel("Password:"));
		panel.add(pass);
		JButton ok = new JButton("OK");
		ok.addActionListener(e -> {
			succeeded = true;
			dispose();
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		panel.add(ok);
		panel.add(cancel);
		add(panel);
		getRootPane().setDefaultButton(ok);
		pack();
		setLocationRelativeTo(owner);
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
