/*
 * A fragment whose public fields hold the widget id, the name and the widget view being styled.
 * Its callers set and read them directly.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.launcher.cmnwidgetsdk.ComposeWidgetView;

/**
 * The list that picks the style of a placed widget; only the members its callers use.
 */
public class WidgetStyleFragment extends Fragment {
    /** The widget id the picked style is saved for. */
    public int widgetKey;
    /** The widget's name, saved with the style. */
    public String styleValue;
    public ComposeWidgetView composeWidgetView;
}
