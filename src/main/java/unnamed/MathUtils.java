/*
 * Parses a JSON array text into a raw list of its elements as org.json JSONObjects, for the
 * top-sites data; a parse failure is printed, and whatever was collected before it is returned.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public abstract class MathUtils {
    /** The sites of a TopSites.txt, a JSON array of sites (title, url); none when it is not one. */
    public static ArrayList parseTopSites(String text) {
        ArrayList sites = new ArrayList();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                sites.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sites;
    }
}
