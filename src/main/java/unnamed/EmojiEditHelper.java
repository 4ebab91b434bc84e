/*
 * Pairs an edit field with an EmojiTextWatcher created for that same field.
 */
package unnamed;

import android.widget.EditText;

public final class EmojiEditHelper {
    public final EditText editText;
    public final EmojiTextWatcher watcher;

    public EmojiEditHelper(EditText editText) {
        this.editText = editText;
        this.watcher = new EmojiTextWatcher(editText);
    }
}
