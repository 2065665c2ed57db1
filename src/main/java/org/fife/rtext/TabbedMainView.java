/*
 * Keeps a list of text areas in step with a tabbed pane, so index i in the list is tab i. Each tab
 * holds a panel whose single child is the document's scroll pane or a split of it, rebuilt by
 * setSplit; moveFocus reads that child back.
 */
package org.fife.rtext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.*;

import javax.swing.*;

import org.fife.ui.rsyntaxtextarea.*;
import org.fife.ui.rtextarea.RTextScrollPane;

/** The main view that shows each document in a tab of its own. */
class TabbedMainView extends AbstractMainView {

	private final JTabbedPane tabs = new JTabbedPane();
	private final List<RTextEditorPane> textAreas = new ArrayList<>();

	TabbedMainView(RText owner) {
		super(owner);
		add(tabs);
	}

	@Override
	public List<RTextEditorPane> getTextAreas() {
		return textAreas;
	}

	@Override
	public int getSelectedIndex() {
		return tabs.getSelectedIndex();
	}

	@Override
	public void setSelectedIndex(int index) {
		tabs.setSelectedIndex(index);
	}

	@Override
	protected void addTextArea(RTextEditorPane textArea) {
		textAreas.add(textArea);
		// The index is looked up when the event fires, because closing earlier tabs shifts it.
		textArea.addPropertyChangeListener(TextEditorPane.FULL_PATH_PROPERTY,
				e -> tabs.setTitleAt(textAreas.indexOf(textArea), textArea.getFileName()));
		tabs.addTab(textArea.getFileName(), new JPanel(new BorderLayout()));
		// The new tab must be selected first, because setSplit fills the selected tab's panel.
		tabs.setSelectedIndex(textAreas.size() - 1);
		setSplit(-1);
	}

	@Override
	protected void removeTextArea(int index) {
		textAreas.remove(index);
		tabs.removeTabAt(index);
	}

	@Override
	public void setSplit(int orientation) {
		JPanel panel = (JPanel)tabs.getSelectedComponent();
		panel.removeAll();
		RTextScrollPane scrollPane = getCurrentTextArea().getScrollPane();
		// Reuses the scroll pane already around the text area; only the first call wraps it in a
		// new one.
		Component view = scrollPane == null ? new RTextScrollPane(getCurrentTextArea()) : scrollPane;
		if (orientation >= 0) {
			// The second view shares the same document, so edits in either view show in both.
			RSyntaxTextArea second = new RSyntaxTextArea((RSyntaxDocument)getCurrentTextArea().getDocument());
			view = new JSplitPane(orientation, view, new RTextScrollPane(second));
			((JSplitPane)view).setResizeWeight(0.5);
		}
		panel.add(view);
		panel.revalidate();
	}

	@Override
	public void moveFocus(int orientation, boolean first) {
		Component view = ((JPanel)tabs.getSelectedComponent()).getComponent(0);
		view = view instanceof JSplitPane && ((JSplitPane)view).getOrientation() == orientation
				? ((RTextScrollPane)(first ? ((JSplitPane)view).getLeftComponent() : ((JSplitPane)view).getRightComponent())).getTextArea()
				: getCurrentTextArea();
		view.requestFocusInWindow();
	}

}
