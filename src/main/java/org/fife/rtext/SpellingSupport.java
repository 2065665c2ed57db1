/*
 * Checks a document's text with LanguageTool whenever the editor asks it to parse, and turns each
 * kept match into a notice on the right line. The two flags are static, so they apply to every
 * window, and restartCheck makes each document of this window parse again after a flag changes.
 * The checker is created at the first real check and reused after that.
 */
package org.fife.rtext;

import java.io.IOException;

import javax.swing.text.BadLocationException;

import jehep.ui.SetEnv;

import org.fife.ui.rsyntaxtextarea.RSyntaxDocument;
import org.fife.ui.rsyntaxtextarea.parser.*;
import org.languagetool.*;
import org.languagetool.rules.RuleMatch;

/** The spelling and grammar check of a window's documents: LanguageTool's matches, marked in each. */
public class SpellingSupport extends AbstractParser {

	private static boolean spellingEnabled;
	private static boolean grammarEnabled;

	private final AbstractMainView mainView;
	private JLanguageTool languageTool;

	SpellingSupport(AbstractMainView mainView) {
		this.mainView = mainView;
	}

	public static boolean isSpellingEnabled() {
		return spellingEnabled;
	}

	public static void setSpellingEnabled(boolean enabled) {
		spellingEnabled = enabled;
	}

	public static boolean isGrammarEnabled() {
		return grammarEnabled;
	}

	public static void setGrammarEnabled(boolean enabled) {
		grammarEnabled = enabled;
	}

	public void restartCheck() {
		mainView.getTextAreas().forEach(textArea -> textArea.forceReparsing(this));
	}

	@Override
	public ParseResult parse(RSyntaxDocument doc, String style) {
		DefaultParseResult result = new DefaultParseResult(this);
		// Grammar stays behind the licence, whatever its flag says.
		boolean grammar = grammarEnabled && SetEnv.getLicenseValid() != 0;
		if (!spellingEnabled && !grammar) {
			return result;
		}
		try {
			// Creation is put off until a check runs, so with both checks off the checker is never
			// built.
			languageTool = languageTool == null ? new JLanguageTool(Languages.getLanguageForShortCode("en-US")) : languageTool;
			for (RuleMatch match : languageTool.check(doc.getText(0, doc.getLength()))) {
				// Dictionary spelling matches follow the spelling flag, and all other matches
				// follow the licensed grammar flag. The line comes from the root element: a match
				// starting at offset 120 that falls on the fourth line gets line index 3, with
				// length toPos minus 120.
				if (match.getRule().isDictionaryBasedSpellingRule() ? spellingEnabled : grammar) {
					int from = match.getFromPos();
					result.addNotice(new DefaultParserNotice(this, match.getMessage(),
							doc.getDefaultRootElement().getElementIndex(from), from, match.getToPos() - from));
				}
			}
		} catch (IOException | BadLocationException e) {
			result.setError(e);
		}
		return result;
	}

}
