package org.fife.rtext;

import static org.junit.Assert.*;

import org.junit.*;
import org.languagetool.Languages;

/** Spelling, grammar and the dictionary; the licence is refused here. */
public class SpellingTest extends UiTest {

	@After
	public void off() {
		SpellingSupport.setSpellingEnabled(false);
		SpellingSupport.setGrammarEnabled(false);
	}

	private String marked(String text) throws Exception {
		edt(() -> {
			area().setText(text);
			rtext.getMainView().getSpellingSupport().restartCheck();
		});
		StringBuilder marks = new StringBuilder();
		edt(() -> area().getParserNotices().forEach(n -> marks.append(text, n.getOffset(), n.getOffset() + n.getLength()).append(' ')));
		return marks.toString();
	}

	@Test
	public void spellingMarksMisspeltWordsUntilTurnedOff() throws Exception {
		run("spellAction");
		assertEquals("tset ", marked("This is a tset."));
		assertTrue(area().getParserNotices().get(0).getMessage().contains("spelling"));
		run("spellAction");
		assertEquals("", marked("This is a tset."));
	}

	@Test
	public void britishAndAmericanSpelling() throws Exception {
		run("spellAction");
		assertEquals("colour ", marked("The color and the colour."));
		run("spellPrefAction", pick(Languages.getLanguageForShortCode("en-GB")));
		assertEquals("color ", marked("The color and the colour."));
	}

	@Test
	public void grammarStaysBehindTheLicence() throws Exception {
		assertTrue(run("grammarAction", CLOSE).contains("No License Key"));
		assertTrue(SpellingSupport.isGrammarEnabled());
		assertTrue(run("spellgrammarAction", CLOSE).contains("No License Key"));
		assertTrue(SpellingSupport.isSpellingEnabled() && SpellingSupport.isGrammarEnabled());
		assertEquals("tset ", marked("He go to the tset."));
	}

	@Test
	public void dictionaryShowsTheSensesOfTheSelectedWord() throws Exception {
		edt(() -> {
			area().setText("a house");
			area().select(2, 7);
		});
		assertTrue(run("dictionaryAction", CLOSE).contains("dwelling"));
		edt(() -> area().select(0, 0));
		assertTrue(run("dictionaryAction", CLOSE).contains("Please select a word"));
	}

}
