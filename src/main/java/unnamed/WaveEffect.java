/*
 * A ConfigSource for a ripple effect. One constructor sets the name and a background file path;
 * the other sets the icon, title and name, leaving both background fields null.
 */
package unnamed;

import android.net.Uri;

/**
 * Water ripples over a background image, from bgPath or else bgUri.
 */
public final class WaveEffect extends ConfigSource {
    public String bgPath;
    public Uri bgUri;

    public WaveEffect(String name, String bgPath) {
        super(name);
        this.bgPath = bgPath;
    }

    public WaveEffect(int iconRes, int titleRes, String name) {
        super(iconRes, titleRes, name);
    }
}
