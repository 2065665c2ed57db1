package org.fife.rtext;

import static org.junit.Assert.*;

import java.awt.*;

import javax.swing.*;

import org.fife.ui.rtextarea.RTextScrollPane;
import org.junit.Test;

/** The View menu's commands. */
public class ViewTest extends UiTest {

	@Test
	public void lineNumbersHideAndShowInEveryDocument() throws Exception {
		run("newAction");
		run("lineNumberAction");
		assertFalse(rtext.getMainView().getTextAreas().get(0).getScrollPane().getLineNumbersEnabled());
		run("lineNumberAction");
		assertTrue(area().getScrollPane().getLineNumbersEnabled());
	}

	@Test
	public void orientation() throws Exception {
		run("rightToLeftAction");
		assertFalse(area().getComponentOrientation().isLeftToRight());
		run("leftToRightAction");
		assertTrue(area().getComponentOrientation().isLeftToRight());
	}

	private JSplitPane split() {
		return find(rtext.getMainView(), JSplitPane.class);
	}

	@Test
	public void splitShowsOneDocumentTwice() throws Exception {
		run("viewSplitHorizontallyAction");
		assertEquals(JSplitPane.VERTICAL_SPLIT, split().getOrientation());
		JTextArea second = ((RTextScrollPane)split().getRightComponent()).getTextArea();
		edt(() -> second.append("typed"));
		assertEquals("typed", area().getText());
		run("viewSplitVerticallyAction");
		assertEquals(JSplitPane.HORIZONTAL_SPLIT, split().getOrientation());
		run("viewSplitNoneAction");
		assertNull(split());
	}

	@Test
	public void focusMovesBetweenTheViewsOfASplit() throws Exception {
		run("viewSplitVerticallyAction");
		run("moveFocusRightAction");
		Thread.sleep(300);
		assertSame(((RTextScrollPane)split().getRightComponent()).getTextArea(), focused());
		run("moveFocusLeftAction");
		Thread.sleep(300);
		assertSame(area(), focused());
		run("moveFocusDownAction");
		Thread.sleep(300);
		assertSame(area(), focused());
	}

	private static Component focused() {
		return KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
	}

	@Test
	public void nextAndPreviousDocumentWrapRound() throws Exception {
		run("newAction");
		run("nextDocumentAction");
		assertEquals(0, rtext.getMainView().getSelectedIndex());
		run("prevDocumentAction");
		assertEquals(1, rtext.getMainView().getSelectedIndex());
	}

	@Test
	public void fontSizeOfEveryDocument() throws Exception {
		float size = area().getFont().getSize2D();
		run("newAction");
		run("incFontSizesAction");
		assertEquals(size + 1, rtext.getMainView().getTextAreas().get(0).getFont().getSize2D(), 0);
		run("decFontSizesAction");
		run("decFontSizesAction");
		assertEquals(size - 1, area().getFont().getSize2D(), 0);
	}

}
