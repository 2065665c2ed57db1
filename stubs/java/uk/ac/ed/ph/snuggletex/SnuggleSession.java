package uk.ac.ed.ph.snuggletex;

/**
 * Stand-in for SnuggleTeX's session: the LaTeX body's paragraphs as escaped XHTML paragraphs; commands are
 * not interpreted.
 */
public class SnuggleSession {

	private String body = "";

	public boolean parseInput(SnuggleInput input) {
		String text = input.text.replaceAll("(?s).*\\\\begin\\{document}|\\\\end\\{document}.*", "").trim();
		for (String paragraph : text.replace("&", "&amp;").replace("<", "&lt;").split("\\n\\s*\\n")) {
			body += "<p>" + paragraph + "</p>\n";
		}
		return true;
	}

	public String buildXMLString() {
		return "<body xmlns=\"http://www.w3.org/1999/xhtml\">\n" + body + "</body>\n";
	}

	public String buildWebPageString() {
		return "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Document</title></head>\n<body>\n" + body
				+ "</body></html>\n";
	}

}
