/*
 * Wraps a field's input connection, and every call goes on to target unchanged.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * The input connection of an emoji-enabled field, passing everything to the one it wraps.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public EmojiInputConnection(EditText editText, InputConnection target, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so setTarget cannot swap target later; editorInfo is
        // not kept.
        super(target, false);
        this.editText = editText;
    }
}
