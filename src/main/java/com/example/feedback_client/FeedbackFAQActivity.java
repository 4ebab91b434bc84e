package com.example.feedback_client;

import android.app.Activity;

/** The feedback FAQ; only started from here, its screen belongs to the rest of the app. */
public class FeedbackFAQActivity extends Activity {
}
