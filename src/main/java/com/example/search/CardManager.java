/*
 * Keeps the search page's card list and its RecyclerView adapter as public fields for other
 * classes to reach.
 */
package com.example.search;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen that orders the search page's cards; only the members its callers use.
 */
public class CardManager extends Activity {
    public final List cards = new ArrayList();
    public RecyclerView.Adapter adapter;
}
