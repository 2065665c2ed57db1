package uk.ac.ed.ph.snuggletex;

/** Stand-in for SnuggleTeX's input: the LaTeX text to convert. */
public class SnuggleInput {

	final String text;

	public SnuggleInput(String text) {
		this.text = text;
	}

}
