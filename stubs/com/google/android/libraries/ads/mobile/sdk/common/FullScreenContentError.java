/*
 * Stands in for the error of an ad that could not be shown of the Google Mobile Ads next-gen SDK, which no registry serves; listed in
 * the README.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

public class FullScreenContentError {
    public final String message;

    public FullScreenContentError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "FullScreenContentError(" + message + ")";
    }
}
