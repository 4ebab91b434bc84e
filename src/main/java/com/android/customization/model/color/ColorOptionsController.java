/*
 * Holds the colour section's state: its option lists, the tag grouping data, the handlers and the
 * section view, all as public fields for other classes to fill. buildOptionList merges the three
 * option kinds into one new list. syncState asks the section view to lay itself out again.
 * runWhenReady runs a task right away or defers it until its view can run it.
 */
package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.DefaultColorOption;
import unnamed.ThemeStateHolder;

/** The colour section of the theme picker: its options, sorted by kind and optionally by tag. */
public class ColorOptionsController {
    public final HashMap optionsByTag = new HashMap();
    public final ArrayList displayedOptions = new ArrayList();
    public final List<String> tagNames = new ArrayList<>();
    public final List<Integer> tagIndexes = new ArrayList<>();
    public boolean groupByTag;
    public boolean loaded;
    public DefaultColorOption defaultOption;
    public Context context;
    public ArrayList seedOptions;
    public ArrayList bundleOptions;
    public ArrayList customOptions;
    public ThemeStateHolder stateHolder;
    public Handler handler;
    public Handler mainHandler;
    public View sectionView;
    /** An apply was asked for before the options had loaded. */
    public boolean pendingApply;
    /** The view the section's work waits for. */
    public View host;

    /** The options shown: seed, then bundle, then custom ones. */
    public Collection buildOptionList(List seed, List bundle, List custom, boolean loadedBefore) {
        // Copying seed into a new list leaves the caller's lists untouched and fixes the order.
        // For example, seed [a, b], bundle [c] and custom [d] give [a, b, c, d]. loadedBefore
        // never changes the result.
        ArrayList options = new ArrayList(seed);
        options.addAll(bundle);
        options.addAll(custom);
        return options;
    }

    /** The options have changed: the section view shows them again. */
    public static void syncState(ColorOptionsController controller) {
        // Before a section view is set there is nothing to lay out, so the call does nothing.
        if (controller.sectionView != null) {
            controller.sectionView.requestLayout();
        }
    }

    /** Runs task once host is attached (at once if it already is). */
    public void runWhenReady(View host, Runnable task) {
        // An attached host runs the task at once on the calling thread; otherwise View.post queues
        // it on the view's message queue.
        if (host.isAttachedToWindow()) {
            task.run();
        } else {
            host.post(task);
        }
    }
}
