/*
 * Holds a sheet's trigger view, its context and the callback that receives the chosen value.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * An editor sheet whose button opens a chooser dialog; callback gets the choice.
 */
public class EditorSheet {
    public View trigger;
    public Context context;
    public Object callback;
}
