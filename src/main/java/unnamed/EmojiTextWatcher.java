/*
 * Holds per-field emoji state and, once the font has loaded, sets a field's text again so it gets
 * processed.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Whether emoji processing is on for target, and the callback waiting for the font to load.
 */
public final class EmojiTextWatcher {
    public final EditText target;
    public boolean enabled = true;
    public EmojiCompat.InitCallback initCallback;

    public EmojiTextWatcher(EditText target) {
        this.target = target;
    }

    /** Once the font has loaded (state 1), the text of an attached field is set again, keeping its selection. */
    public static void process(EditText target, int loadState) {
        // Any other load state, a null field or a field not attached to a window is ignored.
        if (loadState == 1 && target != null && target.isAttachedToWindow()) {
            Editable text = target.getEditableText();
            int start = Selection.getSelectionStart(text);
            int end = Selection.getSelectionEnd(text);
            // setText resets the cursor, so the selection read above is restored afterwards.
            target.setText(text);
            // The bounds are -1 when the text has no selection, and then nothing is restored.
            if (start >= 0 && end >= 0) {
                target.setSelection(start, end);
            }
        }
    }
}
