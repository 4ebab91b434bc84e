/*
 * Turns the feedback service's JSON text into a list of FeedbackItem objects, in the same order as
 * the array.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One message of the feedback inbox and when it was sent; the feedback service delivers them as a
 * JSON array of {"content", "time"}.
 */
public final class FeedbackItem {
    public String content;
    public long time;

    /** When the user last went to rate the app, in epoch milliseconds. */
    public static long lastRateTime;

    public static ArrayList parse(String data) {
        ArrayList items = new ArrayList();
        // A malformed element stops parsing at that point, but the items read before it are still
        // returned; text that is not a JSON array yields an empty list.
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                FeedbackItem item = new FeedbackItem();
                // opt getters give defaults for missing keys instead of throwing, so incomplete
                // entries still appear in the list.
                item.content = object.optString("content");
                item.time = object.optLong("time");
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }
}
