/*
 * FrameLayout wrapping a search EditText; editText must be assigned before onTextCleared runs,
 * because that method dereferences it.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A search field with a clear button.
 */
public class ClearableSearchBar extends FrameLayout {
    public EditText editText;

    public ClearableSearchBar(Context context) {
        super(context);
    }

    /** The clear button emptied the field: it keeps the focus for the next search. */
    public void onTextCleared() {
        editText.requestFocus();
    }
}
