package unnamed;

import ads_mobile_sdk.ek1;
import ads_mobile_sdk.tn3;

/**
 * Static holder for a shared default; being abstract, it cannot be instantiated.
 */
public abstract class DefaultSettings {

    // Boolean setting that defaults to false
    public static final ek1 defaultSetting = new ek1(tn3.STRING, tn3.BOOL, Boolean.FALSE);
}
