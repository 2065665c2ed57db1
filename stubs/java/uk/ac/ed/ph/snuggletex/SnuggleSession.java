package uk.ac.ed.ph.snuggletex;

import java.util.regex.*;

/**
 * Stand-in for SnuggleTeX's session: a small LaTeX-to-XHTML converter of sections, emphasis, bold, lists,
 * paragraphs and math; the rest is escaped text.
 */
public class SnuggleSession {

	private static final String[] RULES = {"\\\\section\\*?\\{([^}]*)}", "\n\n<h2>$1</h2>\n\n",
		"\\\\subsection\\*?\\{([^}]*)}", "\n\n<h3>$1</h3>\n\n", "\\\\(emph|textit)\\{([^}]*)}", "<em>$2</em>",
		"\\\\textbf\\{([^}]*)}", "<b>$1</b>", "\\\\item\\s*(.*?)\\s*(?=\\\\item|\\\\end\\{(itemize|enumerate)})", "<li>$1</li>",
		"\\\\begin\\{itemize}", "\n\n<ul>", "\\\\end\\{itemize}", "</ul>\n\n", "\\\\begin\\{enumerate}", "\n\n<ol>", "\\\\end\\{enumerate}", "</ol>\n\n"};

	private final StringBuilder body = new StringBuilder();

	public boolean parseInput(SnuggleInput input) {
		String text = input.text.replaceAll("(?s).*\\\\begin\\{document}|\\\\end\\{document}.*", "");
		text = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		Matcher math = Pattern.compile("\\$(.+?)\\$|\\\\\\[(.+?)\\\\]", Pattern.DOTALL).matcher(text);
		StringBuilder sb = new StringBuilder();
		while (math.find()) {
			boolean display = math.group(1) == null;
			math.appendReplacement(sb, Matcher.quoteReplacement(math(math.group(display ? 2 : 1), display)));
		}
		text = math.appendTail(sb).toString();
		for (int i = 0; i < RULES.length; i += 2) {
			text = Pattern.compile(RULES[i], Pattern.DOTALL).matcher(text).replaceAll(RULES[i + 1]);
		}
		for (String paragraph : text.trim().split("\\n\\s*\\n")) {
			body.append(paragraph.matches("(?s)<(h\\d|ul|ol)>.*") ? paragraph : "<p>" + paragraph + "</p>").append('\n');
		}
		return true;
	}

	private static String math(String tex, boolean display) {
		StringBuilder sb = new StringBuilder("<math xmlns=\"http://www.w3.org/1998/Math/MathML\""
				+ (display ? " display=\"block\">" : ">"));
		Matcher token = Pattern.compile("\\\\([A-Za-z]+)|[A-Za-z]|(\\d+(?:\\.\\d+)?)|(&\\w+;|\\S)").matcher(tex);
		while (token.find()) {
			String tag = token.group(2) != null ? "mn" : token.group(3) != null ? "mo" : "mi";
			String value = token.group(1) != null ? token.group(1) : token.group();
			sb.append('<').append(tag).append('>').append(value).append("</").append(tag).append('>');
		}
		return sb.append("</math>").toString();
	}

	public String buildXMLString() {
		return "<body xmlns=\"http://www.w3.org/1999/xhtml\">\n" + body + "</body>\n";
	}

	public String buildWebPageString() {
		return "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Document</title></head>\n<body>\n"
				+ body + "</body></html>\n";
	}

}
