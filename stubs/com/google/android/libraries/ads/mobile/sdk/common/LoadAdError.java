/*
 * Stands in for the error of an ad that could not be loaded of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
