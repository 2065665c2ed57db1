package org.fife.rtext.plugins.macros;

/** A macro: a named script file. */
public class Macro {

	private String name;
	/**
	 * The script's path as given; it is neither checked nor opened here.
	 */
	private String file;

	public void setName(String name) {
		this.name = name;
	}

	public void setFile(String file) {
		this.file = file;
	}

}
