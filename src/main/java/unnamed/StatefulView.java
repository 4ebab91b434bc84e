package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A view with a numbered state that a click toggles (ClickHandler2 9).
 */
public class StatefulView extends View {
    public int state;

    public StatefulView(Context context) {
        super(context);
    }

    public void setState(int state) {
        this.state = state;
        refreshDrawableState();
    }
}
