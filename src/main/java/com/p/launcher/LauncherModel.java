package com.p.launcher;

/** The launcher's data model, as handed to a screen once it has loaded. */
public class LauncherModel {
}
