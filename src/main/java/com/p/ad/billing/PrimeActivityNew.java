/*
 * Concrete purchase screen that PrimeActivity redirects to; it owns the data binding that the
 * parent's onCreate assigns, and two parallel seven-entry arrays pairing each feature icon with
 * its title by index.
 */
package com.p.ad.billing;

import com.launcher.plauncher.R;
import com.p.launcher.databinding.ActivityPrimeS20Binding;

import kotlin.jvm.internal.Intrinsics;

public final class PrimeActivityNew extends PrimeActivity {

    public ActivityPrimeS20Binding binding;

    public final Integer[] featureIcons = new Integer[] {
            R.drawable.prime_feature_1,
            R.drawable.prime_feature_2,
            R.drawable.prime_feature_3,
            R.drawable.prime_feature_4,
            R.drawable.prime_feature_5,
            R.drawable.prime_feature_6,
            R.drawable.prime_feature_7
    };

    public final String[] featureTitles = new String[]{
            "Ad-Free",
            "Amazing theme",
            "Security & privacy",
            "Handy gestures",
            "Unread counter",
            "Color mode",
            "Dock background"
    };

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the final throw is
     * never reached and this never returns null.
     */
    public final ActivityPrimeS20Binding getBinding() {
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
