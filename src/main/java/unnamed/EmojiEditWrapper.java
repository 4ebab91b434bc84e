/*
 * Creates and holds the EmojiEditHelper for one edit field.
 */
package unnamed;

import android.widget.EditText;

/**
 * Emoji support for an edit field.
 */
public final class EmojiEditWrapper {
    public final EmojiEditHelper helper;

    public EmojiEditWrapper(EditText editText) {
        this.helper = new EmojiEditHelper(editText);
    }
}
