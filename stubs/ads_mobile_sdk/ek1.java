/*
 * Stands in for a setting of the Google Mobile Ads next-gen SDK (R8 name ads_mobile_sdk.ek1), which
 * no registry serves; listed in the README: its key type, its value type and its default value.
 */
package ads_mobile_sdk;

public final class ek1 {
    public final tn3 keyType;
    public final tn3 valueType;
    public final Object defaultValue;

    public ek1(tn3 keyType, tn3 valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
