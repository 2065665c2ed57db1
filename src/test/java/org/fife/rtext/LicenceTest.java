package org.fife.rtext;

import static org.junit.Assert.*;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.swing.*;

import jehep.ui.RunSnuggletex;

import org.fife.ui.rsyntaxtextarea.FileLocation;
import org.junit.Test;

/** Activation against the licence server's stand-in, which refuses every licence, and the conversions. */
public class LicenceTest extends UiTest {

	private static Consumer<Window> login(String name, String pass) {
		return w -> {
			List<JTextField> fields = all(w, JTextField.class).collect(Collectors.toList());
			fields.get(0).setText(name);
			fields.get(1).setText(pass);
			find(w, JOptionPane.class).setValue(JOptionPane.OK_OPTION);
		};
	}

	@Test
	public void activationIsRefused() throws Exception {
		Process server = serve("stubs/server");
		System.setProperty("license.url", "http://localhost:8765/license");
		try {
			String texts = run("activateAction", login("a", "pass"), CLOSE, CLOSE);
			assertTrue(texts.contains("too short") && texts.contains("No License Key"));
			assertTrue(run("activateAction", login("alice", "secret"), CLOSE).contains("No License Key"));
			assertEquals("alice", jehep.ui.SetEnv.getUsername());
			assertTrue(run("activateAction", pick(JOptionPane.CANCEL_OPTION), CLOSE).contains("No License Key"));
		} finally {
			server.destroy();
		}
	}

	private File open(String name, String text) throws Exception {
		File file = Files.writeString(Files.createTempDirectory("conv").resolve(name), text).toFile();
		edt(() -> rtext.getMainView().openFile(FileLocation.create(file)));
		return file;
	}

	@Test
	public void latexConversionsStayBehindTheLicence() throws Exception {
		assertTrue(run("latex2htmlAction", CLOSE).contains("Not a LaTeX file"));
		File tex = open("doc.tex", "\\begin{document}\n\\section{One}\nSome \\emph{text} and $x+1$.\n\\begin{itemize}\n\\item a\n\\end{itemize}\n\\end{document}");
		assertTrue(run("latex2htmlAction", CLOSE).contains("Not available"));
		assertTrue(run("latex2xmlAction", CLOSE).contains("Not available"));
		new RunSnuggletex(rtext).runToHTML(true);
		new RunSnuggletex(rtext).runToHTML(false);
		edt(() -> { });
		assertEquals("doc.xml", area().getFileName());
		String html = Files.readString(new File(tex.getParent(), "doc.html").toPath());
		assertTrue(html.contains("<html") && html.contains("<h2>One</h2>") && html.contains("<em>text</em>")
				&& html.contains("<mi>x</mi><mo>+</mo><mn>1</mn>") && html.contains("<li>a</li>"));
	}

	@Test
	public void htmlConversionStaysBehindTheLicence() throws Exception {
		assertTrue(run("html2latexAction", CLOSE).contains("Not a HTML file"));
		open("page.html", "<h1>Hi</h1>");
		assertTrue(run("html2latexAction", CLOSE).contains("Not available"));
	}

}
