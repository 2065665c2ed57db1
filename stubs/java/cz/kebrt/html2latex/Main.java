package cz.kebrt.html2latex;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the HTML-to-LaTeX converter: each HTML element becomes the start and end text that the
 * configuration's table gives it; unknown tags are dropped and entities unescaped.
 */
public class Main {

	public static void getHTML2Latex(String html, String tex, String config, String css) {
		try {
			Map<String, String[]> table = new HashMap<>();
			NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new File(config)).getElementsByTagName("element");
			for (int i = 0; i < elements.getLength(); i++) {
				Element element = (Element)elements.item(i);
				table.put(element.getAttribute("name"), new String[] {element.getAttribute("start"), element.getAttribute("end")});
			}
			String in = new String(Files.readAllBytes(Paths.get(html)), StandardCharsets.UTF_8)
					.replaceAll("(?is)<(head|script|style)\\b.*?</\\1>|<!--.*?-->", "");
			StringBuilder out = new StringBuilder("\\documentclass{article}\n\\usepackage{hyperref}\n\\begin{document}\n");
			Matcher m = Pattern.compile("<(/?)(\\w*)([^>]*)>|([^<]+)").matcher(in);
			while (m.find()) {
				String[] entry = m.group(4) == null ? table.get(m.group(2).toLowerCase()) : null;
				if (m.group(4) != null) {
					out.append(text(m.group(4)));
				} else if (entry != null) {
					Matcher href = Pattern.compile("href=\"([^\"]*)\"").matcher(m.group(3));
					out.append(m.group(1).isEmpty() ? entry[0].replace("@href", href.find() ? href.group(1) : "") : entry[1]);
				}
			}
			Files.write(Paths.get(tex), out.append("\n\\end{document}\n").toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException("Cannot convert " + html, e);
		}
	}

	private static String text(String html) {
		Matcher numeric = Pattern.compile("&#(\\d+);").matcher(html);
		StringBuilder sb = new StringBuilder();
		while (numeric.find()) {
			numeric.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char)Integer.parseInt(numeric.group(1)))));
		}
		String plain = numeric.appendTail(sb).toString().replace("&lt;", "<").replace("&gt;", ">")
				.replace("&quot;", "\"").replace("&nbsp;", "\u00a0").replace("&amp;", "&");
		return plain.replace("\\", "\\textbackslash ").replaceAll("[&%$#_{}]", "\\\\$0").replace("\u00a0", "~");
	}

}
