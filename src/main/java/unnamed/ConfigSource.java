/*
 * Describes one effect and carries it between components as a Parcelable. It has two image modes,
 * resource ids or file paths, and fromResources tells which one is in use: the resource-id
 * constructor sets the flag and setResourcePaths clears it. Reading and writing share one fixed
 * field order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A live-wallpaper effect: its picker icon and title, its instance name and the images it draws.
 * Built-in catalog effects draw resources (fromResources); effects loaded from a wallpaper's
 * cfg.txt draw files (resourcePaths).
 */
public class ConfigSource implements Parcelable {
    public int iconRes;
    public int titleRes;
    public String instanceName;
    public String[] resourcePaths;
    public boolean fromResources;
    /** The images of a built-in effect, used while fromResources is set. */
    public int[] resourceIds;
    /** Frames per second of an animated effect. */
    public int frame;

    public ConfigSource(int iconRes, int titleRes, String instanceName) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.instanceName = instanceName;
    }

    /** An effect without an icon or title of its own. */
    public ConfigSource(String instanceName) {
        // -1 marks a missing icon resource and a missing title resource.
        this(-1, -1, instanceName);
    }

    public ConfigSource() {
        this((String) null);
    }

    /** Reads what writeToParcel wrote; a subclass reads its own fields after these. */
    public ConfigSource(Parcel in) {
        // The reads follow the exact order of writeToParcel; a new field must go at the same place
        // in both, or every later value shifts.
        iconRes = in.readInt();
        titleRes = in.readInt();
        instanceName = in.readString();
        resourcePaths = in.createStringArray();
        fromResources = in.readByte() != 0;
        resourceIds = in.createIntArray();
        frame = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(iconRes);
        dest.writeInt(titleRes);
        dest.writeString(instanceName);
        // A null array is written as length -1, and createStringArray and createIntArray read it
        // back as null.
        dest.writeStringArray(resourcePaths);
        dest.writeByte((byte) (fromResources ? 1 : 0));
        dest.writeIntArray(resourceIds);
        dest.writeInt(frame);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The effect now draws these files instead of resources. */
    public void setResourcePaths(String[] paths) {
        this.resourcePaths = paths;
        // Cleared so readers take the paths; any earlier resourceIds stay in the field but are no
        // longer the ones in use.
        this.fromResources = false;
    }

    public String getInstanceName() {
        return instanceName;
    }

    /** A built-in effect drawing these resource images. */
    public ConfigSource(int iconRes, int titleRes, String instanceName, int[] resourceIds) {
        this(iconRes, titleRes, instanceName);
        this.resourceIds = resourceIds;
        this.fromResources = true;
    }
}
