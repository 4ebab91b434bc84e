/*
 * Two attribute-id arrays for obtainStyledAttributes. A value's index in the returned TypedArray
 * is its position here, so reordering an array changes what each index reads.
 */
package unnamed;

import com.launcher.plauncher.R;

/**
 * androidx.core's FontFamily and FontFamilyFont attribute sets, at the positions parseFontFamily
 * reads them from.
 */
public final class FontStyleables {
    public static final int[] fontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFallbackQuery,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage,
            R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    /**
     * Lists both the platform and the app attribute for font, weight, style, ttcIndex and
     * variation settings, each at its own index.
     */
    public static final int[] fontFamilyFont = {android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings, R.attr.font, R.attr.fontStyle,
            R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
}
