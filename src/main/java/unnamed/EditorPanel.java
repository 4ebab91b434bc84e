/*
 * Holds a panel's trigger view, its context and the callback that receives the chosen value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * An editor panel whose button opens a chooser dialog; callback gets the choice.
 */
public class EditorPanel {
    public View trigger;
    public Context context;
    public Object callback;
}
