package cz.kebrt.html2latex;

import java.nio.file.*;

/**
 * Stand-in for the HTML-to-LaTeX converter: the page's text, tags dropped and entities unescaped, as a LaTeX
 * document; the configuration and stylesheet are not read.
 */
public class Main {

	public static void getHTML2Latex(String html, String tex, String config, String css) {
		try {
			String text = Files.readString(Paths.get(html)).replaceAll("(?is)<(head|script|style)\\b.*?</\\1>|<[^>]*>", "")
					.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&");
			Files.writeString(Paths.get(tex), "\\documentclass{article}\n\\begin{document}\n"
					+ text.replaceAll("[&%$#_{}]", "\\\\$0") + "\n\\end{document}\n");
		} catch (Exception e) {
			throw new IllegalStateException("Cannot convert " + html, e);
		}
	}

}
