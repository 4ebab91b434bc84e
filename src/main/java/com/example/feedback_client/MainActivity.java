/*
 * Keeps the feedback inbox's list, a preferences editor and the list's adapter as public fields
 * for other classes to reach.
 */
package com.example.feedback_client;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The feedback inbox; only the members its callers use.
 */
public class MainActivity extends Activity {
    public final ArrayList feedbackList = new ArrayList();
    public SharedPreferences.Editor editor;
    public RecyclerView.Adapter adapter;
}
