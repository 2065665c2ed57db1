package org.fife.rtext;

/** Marks the class that creates the application's actions. */
public interface RTextActionInfo {
}
