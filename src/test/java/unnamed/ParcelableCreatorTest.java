/*
 * Writes each of the app's Parcelable states into a Parcel and reads it back through that type's
 * CREATOR. Each field set before the write must come back equal. A separate case checks that
 * ParcelableCreator in mode 9 builds arrays typed as StringFieldsState[].
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's merged Parcelable.Creator: the states it is the CREATOR of come back from a parcel. */
@RunWith(RobolectricTestRunner.class)
public class ParcelableCreatorTest {

    /**
     * Writes the value, rewinds to position 0 and reads the copy back through the creator. Without
     * the rewind, the read would start after the written data. The parcel is recycled once the
     * copy is made.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void theAppsStatesComeBackFromAParcel() {
        Uri picked = Uri.parse("content://media/external/images/media/7");
        assertEquals(picked, roundTrip(new UriAttachment(picked), UriAttachment.CREATOR).uri);

        ParcelableTextState pendulums = new ParcelableTextState("pendulums");
        pendulums.setResourcePaths(new String[]{"/data/0.png", "/data/1.png"});
        pendulums.weight = 1.2f;
        pendulums.extraInt = 2;
        ParcelableTextState pendulumsBack = roundTrip(pendulums, ParcelableTextState.CREATOR);
        assertEquals("pendulums", pendulumsBack.getInstanceName());
        assertArrayEquals(pendulums.resourcePaths, pendulumsBack.resourcePaths);
        // enabled is never set here, yet it comes back true, so its starting value survives the
        // round trip.
        assertTrue(pendulumsBack.enabled);
        assertEquals(1.2f, pendulumsBack.weight, 0f);
        assertEquals(2, pendulumsBack.extraInt);

        IntValueState state = new IntValueState(3);
        state.setValue(9);
        // The state is built with 3, but the value written is the 9 set afterwards.
        assertEquals(9, roundTrip(state, IntValueState.CREATOR).readValue());

        PictureEffect pictures = new PictureEffect("picture_disc");
        pictures.picCount = 4;
        pictures.picSize = 0.8f;
        pictures.picRandom = true;
        pictures.picShape = 1;
        pictures.picEdge = 2;
        PictureEffect picturesBack = roundTrip(pictures, PictureEffect.CREATOR);
        assertEquals("picture_disc", picturesBack.getInstanceName());
        assertEquals(4, picturesBack.picCount);
        assertEquals(0.8f, picturesBack.picSize, 0f);
        assertTrue(picturesBack.picRandom);
        assertEquals(1, picturesBack.picShape);
        assertEquals(2, picturesBack.picEdge);
    }

    @Test
    public void theNineStringStateGetsATypedArray() {
        Object[] array = new ParcelableCreator(9).newArray(2);
        // The mode-9 creator's newArray builds an array typed as StringFieldsState[], of the
        // requested length.
        assertTrue(array instanceof StringFieldsState[]);
        assertEquals(2, array.length);
    }
}
