/*
 * Holds only a title, which BubbleTextView sets as its text.
 */
package com.p.launcher;

/** A shortcut on the home screen: its title, shown by a BubbleTextView. */
public class ShortcutInfo {
    public CharSequence title;
}
