package org.fife.rtext;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.swing.*;

import org.junit.Test;

/** The Search menu's commands. */
public class SearchTest extends UiTest {

	/** Types the search, and the replacement if any, and presses a button of the dialog from the document's start. */
	private Consumer<Window> search(String text, String replacement, String button) {
		return w -> {
			area().setCaretPosition(0);
			List<JTextField> fields = all(w, JTextField.class).collect(Collectors.toList());
			fields.get(0).setText(text);
			if (replacement != null) {
				fields.get(1).setText(replacement);
			}
			all(w, JButton.class).filter(b -> b.getText().equals(button)).findFirst().get().doClick();
			w.setVisible(false);
		};
	}

	@Test
	public void findAndFindNext() throws Exception {
		edt(() -> area().setText("cat dog cat"));
		run("findNextAction", search("cat", null, "Find"));
		assertEquals(0, area().getSelectionStart());
		run("findNextAction");
		assertEquals(8, area().getSelectionStart());
		run("findNextAction");
		assertEquals("Text not found: cat", ((JLabel)rtext.getStatusBar().getComponent(0)).getText());
	}

	@Test
	public void replaceAllAndOneUndo() throws Exception {
		edt(() -> area().setText("a-a-a"));
		run("replaceAction", search("a", "b", "Replace All"));
		assertEquals("b-b-b", area().getText());
		edt(() -> {
			area().undoLastAction();
			area().setCaretPosition(0);
		});
		assertEquals("a-a-a", area().getText());
		run("replaceNextAction");
		assertEquals("b-a-a", area().getText());
		run("replaceAllAction");
		assertEquals("b-b-b", area().getText());
	}

	@Test
	public void goToLine() throws Exception {
		edt(() -> area().setText("1\n2\n3"));
		run("gotoAction", w -> {
			find(w, JTextField.class).setText("3");
			((JDialog)w).getRootPane().getDefaultButton().doClick();
		});
		assertEquals(4, area().getCaretPosition());
	}

	@Test
	public void findAndReplaceInFiles() throws Exception {
		File dir = Files.createTempDirectory("find").toFile();
		new File(dir, "sub").mkdir();
		Files.writeString(new File(dir, "sub/a.txt").toPath(), "x\nold y");
		Files.writeString(new File(dir, "b.txt").toPath(), "old");
		run("findInFilesAction", pick("old"), choose(dir));
		assertEquals(dir + "/b.txt:1: old\n" + dir + "/sub/a.txt:2: old y\n", area().getText());
		assertTrue(run("findInFilesAction", pick("none"), choose(dir), CLOSE).contains("not found"));
		assertTrue(run("replaceInFilesAction", pick("old"), pick("new"), choose(dir), CLOSE).contains("2 files changed"));
		assertEquals("x\nnew y", Files.readString(new File(dir, "sub/a.txt").toPath()));
	}

}
