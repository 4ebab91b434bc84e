/*
 * Holds the action string under which the feedback service broadcasts new replies.
 */
package com.example.feedback_client;

/**
 * The feedback service's broadcast of new replies (extra "data"); only the members its callers use.
 */
public class GetFeedBackService {
    public static final String ACTION_FEEDBACK = "com.example.feedback_client.ACTION_FEEDBACK";
}
