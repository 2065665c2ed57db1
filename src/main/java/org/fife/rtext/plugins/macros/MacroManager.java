package org.fife.rtext.plugins.macros;

import java.util.*;

/** Keeps the macros that have been loaded. */
public class MacroManager {

	/**
	 * One manager for the whole program, created when the class loads.
	 */
	private static final MacroManager INSTANCE = new MacroManager();

	private final List<Macro> macros = new ArrayList<>();

	public static MacroManager get() {
		return INSTANCE;
	}

	public void addMacro(Macro macro) {
		// Duplicates and nulls are kept, in the order they were added.
		macros.add(macro);
	}

}
