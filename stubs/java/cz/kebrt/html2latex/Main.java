package cz.kebrt.html2latex;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.*;

/**
 * Stand-in for the HTML-to-LaTeX converter: each element becomes the start and end text that the
 * configuration's table gives it; other tags are dropped and entities unescaped.
 */
public class Main {

	public static void getHTML2Latex(String html, String tex, String config, String css) {
		try {
			Map<String, Element> table = new HashMap<>();
			NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(config))
					.getElementsByTagName("element");
			for (int i = 0; i < elements.getLength(); i++) {
				table.put(((Element)elements.item(i)).getAttribute("name"), (Element)elements.item(i));
			}
			StringBuilder out = new StringBuilder("\\documentclass{article}\n\\usepackage{hyperref}\n\\begin{document}\n");
			Matcher m = Pattern.compile("<(/?)(\\w*)([^>]*)>|([^<]+)").matcher(Files.readString(Paths.get(html))
					.replaceAll("(?is)<(head|script|style)\\b.*?</\\1>|<!--.*?-->", ""));
			while (m.find()) {
				Element element = m.group(4) == null ? table.get(m.group(2).toLowerCase()) : null;
				Matcher href = Pattern.compile("href=\"([^\"]*)\"").matcher(m.group(3) == null ? "" : m.group(3));
				if (m.group(4) != null) {
					out.append(text(m.group(4)));
				} else if (element != null) {
					out.append(m.group(1).isEmpty() ? element.getAttribute("start").replace("@href", href.find() ? href.group(1) : "")
							: element.getAttribute("end"));
				}
			}
			Files.writeString(Paths.get(tex), out.append("\n\\end{document}\n"));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot convert " + html, e);
		}
	}

	private static String text(String html) {
		String plain = Pattern.compile("&#(\\d+);").matcher(html).replaceAll(n -> Character.toString(Integer.parseInt(n.group(1))))
				.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&nbsp;", "~").replace("&amp;", "&");
		return plain.replace("\\", "\\textbackslash ").replaceAll("[&%$#_{}]", "\\\\$0");
	}

}
