package org.fife.rtext;

import java.awt.*;
import java.util.ArrayList;
import java.util.List;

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
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new RTextScrollPane(textArea));
		tabs.addTab(textArea.getFileName(), panel);
		tabs.setSelectedComponent(panel);
		textArea.addPropertyChangeListener(RTextEditorPane.FULL_PATH_PROPERTY,
				e -> tabs.setTitleAt(textAreas.indexOf(textArea), textArea.getFileName()));
	}

	@Override
	protected void removeTextArea(int index) {
		textAreas.remove(index);
		tabs.removeTabAt(index);
	}

	@Override
	public void setSplit(int orientation) {
		JPanel panel = (JPanel)tabs.getSelectedComponent();
		RTextScrollPane scrollPane = getCurrentTextArea().getScrollPane();
		panel.removeAll();
		if (orientation < 0) {
			panel.add(scrollPane);
		} else {
			RSyntaxTextArea second = new RSyntaxTextArea((RSyntaxDocument)getCurrentTextArea().getDocument());
			JSplitPane split = new JSplitPane(orientation, scrollPane, new RTextScrollPane(second));
			split.setResizeWeight(0.5);
			panel.add(split);
		}
		panel.revalidate();
	}

	@Override
	public void moveFocus(int orientation, boolean first) {
		Component view = ((JPanel)tabs.getSelectedComponent()).getComponent(0);
		if (view instanceof JSplitPane && ((JSplitPane)view).getOrientation() == orientation) {
			JSplitPane split = (JSplitPane)view;
			view = ((RTextScrollPane)(first ? split.getLeftComponent() : split.getRightComponent())).getTextArea();
		} else {
			view = getCurrentTextArea();
		}
		view.requestFocusInWindow();
	}

}
