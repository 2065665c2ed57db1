package org.fife.rtext;

import java.awt.*;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.*;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javax.swing.*;
import javax.swing.text.JTextComponent;

import org.junit.*;

/** Starts the program in a window of its own and answers the dialogs of its commands. */
public abstract class UiTest {

	static {
		System.setProperty("java.util.prefs.userRoot", "target/prefs");
	}

	protected RText rtext;

	@Before
	public void start() throws Exception {
		edt(() -> rtext = new RText(new String[0]));
	}

	@After
	public void stop() throws Exception {
		edt(() -> Arrays.stream(Frame.getFrames()).forEach(Window::dispose));
	}

	protected static void edt(Runnable job) throws Exception {
		SwingUtilities.invokeAndWait(job);
	}

	protected RTextEditorPane area() {
		return rtext.getMainView().getCurrentTextArea();
	}

	/** Runs a command, handing each dialog it opens to the next answer; returns the dialogs' texts. */
	@SafeVarargs
	protected final String run(String key, Consumer<Window>... answers) throws Exception {
		StringBuilder texts = new StringBuilder();
		List<Window> seen = new ArrayList<>();
		Arrays.stream(Window.getWindows()).filter(Window::isShowing).forEach(seen::add);
		int showing = seen.size();
		Thread helper = new Thread(() -> {
			for (Consumer<Window> answer : answers) {
				try {
					for (int i = 0; i < 600 && !Arrays.stream(Window.getWindows()).anyMatch(w -> w.isShowing() && !seen.contains(w)); i++) {
						Thread.sleep(50);
					}
					Window dialog = Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && !seen.contains(w)).findFirst().get();
					seen.add(dialog);
					edt(() -> {
						texts.append(text(dialog));
						answer.accept(dialog);
					});
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			}
		});
		helper.start();
		edt(() -> rtext.getAction(key).actionPerformed(new ActionEvent(area(), 0, key)));
		helper.join(60000);
		Assert.assertEquals("dialogs answered", answers.length, seen.size() - showing);
		return texts.toString();
	}

	static String text(Component c) {
		String text = c instanceof JLabel ? ((JLabel)c).getText() + "\n" : c instanceof JTextComponent ? ((JTextComponent)c).getText() + "\n" : "";
		for (Component child : c instanceof Container ? ((Container)c).getComponents() : new Component[0]) {
			text += text(child);
		}
		return text;
	}

	/** The components of that type in c and below it, in order. */
	static <T> Stream<T> all(Component c, Class<T> type) {
		return Stream.concat(Stream.of(c).filter(type::isInstance).map(type::cast),
				c instanceof Container ? Arrays.stream(((Container)c).getComponents()).flatMap(child -> all(child, type)) : Stream.empty());
	}

	static <T> T find(Component c, Class<T> type) {
		return all(c, type).findFirst().orElse(null);
	}

	/** Answers an option pane with a value: an option's number, or the text or choice of an input dialog. */
	static Consumer<Window> pick(Object value) {
		return w -> {
			JOptionPane pane = find(w, JOptionPane.class);
			pane.setInputValue(value);
			pane.setValue(value);
		};
	}

	static final Consumer<Window> CLOSE = Window::dispose;

	/** Serves a folder over HTTP on port 8765, as the stand-in servers are served. */
	static Process serve(String folder) throws Exception {
		Process server = new ProcessBuilder("/usr/bin/python3", "-m", "http.server", "8765", "-d", folder).start();
		Thread.sleep(1500);
		return server;
	}

	static Consumer<Window> choose(File... files) {
		return w -> {
			JFileChooser chooser = find(w, JFileChooser.class);
			chooser.setSelectedFiles(files);
			chooser.approveSelection();
		};
	}

}
