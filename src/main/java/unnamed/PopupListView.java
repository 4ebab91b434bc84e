/*
 * A ListView that can only be built in code: XML inflation needs a (Context, AttributeSet)
 * constructor, which this class lacks.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * The list of a drop-down popup (AppCompat DropDownListView), which its auto-scroller scrolls.
 */
public class PopupListView extends ListView {

    public PopupListView(Context context) {
        super(context);
    }
}
