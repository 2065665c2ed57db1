/*
 * Builds the RText window's menu and toolbar actions in one static pass, registering each one with
 * the application under a string key. addActions loads the Actions resource bundle and sets the
 * frame's title-bar icon. It then repeats one pattern for each action: construct it with the owner
 * and bundle, give it the accelerator the preferences hold for a key, and pass it to
 * rtext.addAction. The preferences must already be loaded, since every accelerator, including
 * those of the two text-area library actions, is looked up there.
 */
package org.fife.rtext.actions;

import java.awt.ComponentOrientation;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.fife.rtext.RText;
import org.fife.rtext.RTextActionInfo;
import org.fife.rtext.RTextPreferences;
import org.fife.ui.app.GUIApplication;
import org.fife.ui.app.StandardAction;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextAreaEditorKit;
import org.fife.ui.rtextarea.RTextAreaEditorKit;

/**
 * The actions available in RText.
 */
public class ActionFactory implements RTextActionInfo {

	/**
	 * Private so the class is only used through its static addActions method.
	 */
	private ActionFactory() {
	}

	/**
	 * Each action's accelerator is read from prefs under the same key it is registered with, so
	 * renaming one means renaming both; "findAction", for example, is both the prefs lookup and
	 * the addAction name.
	 */
	public static void addActions(RText rtext, RTextPreferences prefs) {

		// The bundle supplies labels, descriptions and mnemonics; if it cannot be found, getBundle
		// throws MissingResourceException before any action is added.
		ResourceBundle msg = ResourceBundle.getBundle(
											"org.fife.rtext.actions.Actions");
		// Reassigned for each action below, so only the copies handed to addAction survive.
		StandardAction action;
		// Resolves the icon paths from the classpath root, which is why those paths have no
		// leading slash.
		ClassLoader cl = ActionFactory.class.getClassLoader();

		final String commonIconPath = "org/fife/rtext/graphics/common_icons/";

		// Hack to get the small icon into the title bar.
		try {
			// A read failure is only printed, so startup continues without this icon and all
			// actions below are still registered.
			rtext.setIconImage(ImageIO.read(cl.getResource("org/fife/rtext/graphics/rtexticon.gif")));
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// The file actions come first, each built with a null third argument.
		action = new NewAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("newAction"));
		rtext.addAction("newAction", action);

		action = new OpenAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("openAction"));
		rtext.addAction("openAction", action);

		action = new OpenInNewWindowAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("openNewWinAction"));
		rtext.addAction("openNewWinAction", action);

		action = new OpenRemoteAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("openRemoteAction"));
		rtext.addAction("openRemoteAction", action);

		action = new SaveAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("saveAction"));
		rtext.addAction("saveAction", action);

		action = new SaveAsAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("saveAsAction"));
		rtext.addAction("saveAsAction", action);

		action = new SaveAsRemoteAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("saveAsRemoteAction"));
		rtext.addAction("saveAsRemoteAction", action);

		action = new SaveAsWebPageAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("saveWebPageAction"));
		rtext.addAction("saveWebPageAction", action);

		action = new SaveAllAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("saveAllAction"));
		rtext.addAction("saveAllAction", action);

		// The GUIApplication actions take their resource key as the third argument, such as
		// "ExitAction", in place of an icon.
		action = 
				new GUIApplication.ExitAction(rtext, msg, "ExitAction");
		action.setAccelerator(prefs.getAccelerator("exitAction"));
		rtext.addAction("exitAction", action);

		String temp = msg.getString("CopyAsRtfAction");
		// Copy-as-RTF comes from the text area library, so its name, description, mnemonic and
		// accelerator all go to the constructor. The mnemonic is the first character of the bundle
		// string boxed as an Integer, so "R" gives 82; an empty string makes charAt(0) throw.
		rtext.addAction("copyAsRtf",
				new RSyntaxTextAreaEditorKit.CopyAsRtfAction(temp, null,
				msg.getString("CopyAsRtfAction.ShortDesc"),
				new Integer(msg.getString("CopyAsRtfAction.Mnemonic").
						charAt(0) ),
						prefs.getAccelerator("copyAsRtf")));

		// Built the same way as copy-as-RTF, but with the timedate16.gif icon from the common icon
		// folder.
		temp = msg.getString("TimeAction");
		rtext.addAction("timeDateAction",
				new RTextAreaEditorKit.TimeDateAction(temp,
				new ImageIcon(cl.getResource(commonIconPath + "timedate16.gif")),					
				msg.getString("TimeAction.ShortDesc"),
					new Integer(msg.getString("TimeAction.Mnemonic").
					charAt(0) ),
					prefs.getAccelerator("timeDateAction")));

		action = new GUIApplication.ToggleToolBarAction(rtext, msg,
			"ToolBarAction");
		action.setAccelerator(prefs.getAccelerator("toolBarAction"));
		rtext.addAction("toolBarAction", action);

		action = new GUIApplication.ToggleStatusBarAction(rtext, msg,
			"StatusBarAction");
		action.setAccelerator(prefs.getAccelerator("statusBarAction"));
		rtext.addAction("statusBarAction", action);

		action = new LineNumberAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("lineNumberAction"));
		rtext.addAction("lineNumberAction", action);

		// FilePropertiesAction takes only the owner and bundle, like the focus and font-size
		// actions further down.
		action = new FilePropertiesAction(rtext, msg);
		action.setAccelerator(prefs.getAccelerator("filePropertiesAction"));
		rtext.addAction("filePropertiesAction", action);

		action = new GUIApplication.HelpAction(rtext, msg, "HelpAction");
		action.setAccelerator(prefs.getAccelerator("helpAction"));
		rtext.addAction("helpAction", action);

		action = new GUIApplication.AboutAction(rtext, msg, "AboutAction");
		action.setAccelerator(prefs.getAccelerator("aboutAction"));
		rtext.addAction("aboutAction", action);

		action = new OptionsAction(rtext,  msg, null);
		action.setAccelerator(prefs.getAccelerator("optionsAction"));
		rtext.addAction("optionsAction", action);

		action = new HomePageAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("homePageAction"));
		rtext.addAction("homePageAction", action);

		action = new CheckForUpdatesAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("checkForUpdatesAction"));
		rtext.addAction("checkForUpdatesAction", action);

		action = new CloseAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("closeAction"));
		rtext.addAction("closeAction", action);

		// The spelling, grammar, conversion, dictionary, activation and format actions are all
		// created with null icons.
		action = new SpellOptionAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("spellPrefAction"));
		rtext.addAction("spellPrefAction", action);
		
		action = new SpellOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("spellAction"));
		rtext.addAction("spellAction", action);
		
		action = new GrammarOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("grammarAction"));
		rtext.addAction("grammarAction", action);
		
		action = new SpellGrammarOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("spellgrammarAction"));
		rtext.addAction("spellgrammarAction", action);
		
		action = new L2HTMLOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("latex2htmlAction"));
		rtext.addAction("latex2htmlAction", action);
		
		action = new L2XMLOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("latex2xmlAction"));
		rtext.addAction("latex2xmlAction", action);

		action = new HTML2LOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("html2latexAction"));
		rtext.addAction("html2latexAction", action);

		action = new DictionaryOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("dictionaryAction"));
		rtext.addAction("dictionaryAction", action);

		action = new ActivateOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("activateAction"));
		rtext.addAction("activateAction", action);

		action = new FormatOnAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("formatAction"));
		rtext.addAction("formatAction", action);

		action = new CloseAllAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("closeAllAction"));
		rtext.addAction("closeAllAction", action);

		action = new FindAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("findAction"));
		rtext.addAction("findAction", action);

		action = new FindNextAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("findNextAction"));
		rtext.addAction("findNextAction", action);

		action = new ReplaceAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("replaceAction"));
		rtext.addAction("replaceAction", action);

		action = new ReplaceNextAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("replaceNextAction"));
		rtext.addAction("replaceNextAction", action);

		action = new ReplaceAllAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("replaceAllAction"));
		rtext.addAction("replaceAllAction", action);

		action = new FindInFilesAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("findInFilesAction"));
		rtext.addAction("findInFilesAction", action);

		action = new ReplaceInFilesAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("replaceInFilesAction"));
		rtext.addAction("replaceInFilesAction", action);

		action = new PrintAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("printAction"));
		rtext.addAction("printAction", action);

		action = new PrintPreviewAction(rtext, msg, null);
		action.setAccelerator(prefs.getAccelerator("printPreviewAction"));
		rtext.addAction("printPreviewAction", action);

		// GoTo is the only StandardAction here built with an icon, loaded from the common icon
		// folder.
		action = new GoToAction(rtext, msg,
				new ImageIcon(cl.getResource(commonIconPath + "goto16.gif")));
		action.setAccelerator(prefs.getAccelerator("gotoAction"));
		rtext.addAction("gotoAction", action);

		// One class serves both orientations; the two instances differ only in resource key and in
		// the ComponentOrientation constant passed in.
		action = new TextAreaOrientationAction(rtext, msg,
			"LeftToRightAction", null, ComponentOrientation.LEFT_TO_RIGHT);
		action.setAccelerator(prefs.getAccelerator("leftToRightAction"));
		rtext.addAction("leftToRightAction", action);

		action = new TextAreaOrientationAction(rtext, msg,
			"RightToLeftAction", null, ComponentOrientation.RIGHT_TO_LEFT);
		action.setAccelerator(prefs.getAccelerator("rightToLeftAction"));
		rtext.addAction("rightToLeftAction", action);

		action = new MoveFocusLeftAction(rtext, msg);
		action.setAccelerator(prefs.getAccelerator("moveFocusLeftAction"));
		rtext.addAction("moveFocusLeftAction", action);

		action = new MoveFocusRightAction(rtext, msg);
		action.setAccelerator(prefs.getAccelerator("moveFocusRightAction"));
		rtext.addAction("moveFocusRightAction", action);

		action = new MoveFocusUpAction(rtext, msg);
		action.setAccelerator(prefs.getAccelerator("moveFocusUpAction"));
		rtext.addAction("moveFocusUpAction", action);

		action = new MoveFocusDownAction(rtext, msg);
		action.setAccelerator(prefs.getAccelerator("moveFocusDownAction"));
		rtext.addAction("moveFocusDownAction", action);

		// One class serves three split modes; the last two strings change per mode, and the last
		// equals the key the action is registered under.
		action = new ViewSplitAction(rtext, msg, null,
			"SplitHorizontallyAction", "viewSplitHorizontallyAction");
		action.setAccelerator(prefs.getAccelerator("viewSplitHorizontallyAction"));
		rtext.addAction("viewSplitHorizontallyAction", action);

		action = new ViewSplitAction(rtext, msg, null,
			"SplitNoneAction", "viewSplitNoneAction");
		action.setAccelerator(prefs.getAccelerator("viewSplitNoneAction"));
		rtext.addAction("viewSplitNoneAction", action);

		action = new ViewSplitAction(rtext, msg, null,
			"SplitVerticallyAction", "viewSplitVerticallyAction");
		action.setAccelerator(prefs.getAccelerator("viewSplitVerticallyAction"));
		rtext.addAction("viewSplitVerticallyAction", action);

		// The same class is registered twice, with true under the next-document key and false
		// under the previous-document key.
		action = new NextDocumentAction(rtext, msg, true);
		action.setAccelerator(prefs.getAccelerator("nextDocumentAction"));
		rtext.addAction("nextDocumentAction", action);

		action = new NextDocumentAction(rtext, msg, false);
		action.setAccelerator(prefs.getAccelerator("prevDocumentAction"));
		rtext.addAction("prevDocumentAction", action);

		action = new IncreaseFontSizeAction(rtext, msg);
		action.setAccelerator(prefs.getAccelerator("incFontSizesAction"));
		rtext.addAction("incFontSizesAction", action);

		action = new DecreaseFontSizeAction(rtext, msg);
		action.setAccelerator(prefs.getAccelerator("decFontSizesAction"));
		rtext.addAction("decFontSizesAction", action);
	}

}
