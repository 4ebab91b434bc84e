/*
 * Holds one public static flag, true by default and changeable at runtime.
 */
package com.p.launcher;

public final class Utilities {

    /** This build is the parallax launcher: the welcome guide offers its built-in wallpaper. */
    public static boolean IS_PARALLAX_LAUNCHER = true;
}
