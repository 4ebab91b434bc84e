/*
 * Picks, once at class load, the alignments used as start and end.
 */
package unnamed;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
    public static final Layout.Alignment endAlignment;
    public static final Layout.Alignment startAlignment;

    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        int length = alignments.length;
        // Both alignments start as ALIGN_NORMAL, so if only one name is found, the other keeps
        // ALIGN_NORMAL.
        Layout.Alignment right = left;

        // Hidden ALIGN_LEFT/ALIGN_RIGHT values are looked up by name, falling back to ALIGN_NORMAL.
        for(int i = 0; i < length; ++i) {
            Layout.Alignment alignment = alignments[i];
            if(Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if(Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }

        // Start is mapped to left and end to right, with no regard to layout direction.
        startAlignment = left;
        endAlignment = right;
    }
}
