/*
 * A named folder whose image list starts empty and whose selected flag starts false.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A folder of images in the picker, and whether it is the one shown.
 */
public final class ImageFolder {
    public final String name;
    public final ArrayList images = new ArrayList();
    public boolean selected;

    public ImageFolder(String name) {
        this.name = name;
    }
}
