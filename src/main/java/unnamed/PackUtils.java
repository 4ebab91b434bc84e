/*
 * Float packing, one-column content queries and inherited visibility lookup.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class PackUtils {
    // The first float goes to the high 32 bits, the second to the low 32.
    public static long pack(float first, float second) {
        // The mask stops the second float's sign bit from spreading into the high half: 1.0F, 2.0F
        // gives 0x3F80000040000000.
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /** One column of the first row the uri gives, or null when there is none or the query fails. */
    public static String queryString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            // A null cursor, which the resolver may return, throws here and is caught, so it also
            // gives null.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            // Closes on every path, returns included.
            closeQuietly(cursor);
        }
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /** The visibility node sets, or else the nearest ancestor's; null when none sets it. */
    public static Boolean resolveVisibility(Node node) {
        // Climbs the parents until one sets visibility: a child with null under a parent set to
        // false gives false.
        for (Node n = node; n != null; n = n.parent) {
            if (n.visible != null) {
                return n.visible;
            }
        }
        return null;
    }
}
