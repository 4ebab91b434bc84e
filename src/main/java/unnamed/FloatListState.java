/*
 * Plain mutable fields describing a float range, its list of values, a step and a flag.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * A saved state: a float range with its values and step, and a flag.
 */
public final class FloatListState {
    public float start;
    public float end;
    public ArrayList values;
    public float step;
    public boolean active;

    public FloatListState(Parcel in) {
    }
}
