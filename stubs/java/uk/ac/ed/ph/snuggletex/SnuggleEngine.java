package uk.ac.ed.ph.snuggletex;

/** Stand-in for SnuggleTeX's engine: it makes conversion sessions. */
public class SnuggleEngine {

	public SnuggleSession createSession() {
		return new SnuggleSession();
	}

}
