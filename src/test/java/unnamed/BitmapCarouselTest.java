/*
 * Checks, with real bitmaps, how a pendulum carousel is built and drawn from an item's images. The
 * carousel loads images from the item's resource paths and skips paths that cannot be decoded,
 * places one pendulum per image around the horizontal centre, and swings the outer pendulums in
 * turn. image() writes solid-colour PNGs into a temporary folder, and itemWithImages() mixes these
 * with a missing path and a non-image file. One test draws a whole view and samples pixels, one
 * reads spacing from saved size levels, and one moves startTime back so that draw() lands at
 * chosen points of the swing cycle.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.tortadex.views.LiveEffectGLSurfaceView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * NATIVE graphics mode makes Bitmap.compress, image decoding and Canvas drawing produce real
 * pixels, which the getPixel assertions read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapCarouselTest {

    /**
     * Each test gets a fresh directory that is deleted afterwards, so the tests can reuse file
     * names such as r.png without clashing.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The same application context builds the views and carousels and reaches the preferences
     * through ParcelHelper.getPrefs.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** A 166 px square of one colour, saved as a png. */
    private String image(String name, int color) throws IOException {
        // 166 is twice the 83 px that the view test expects each image to be drawn at, so a
        // missing shrink would show up in the sampled pixels.
        Bitmap bitmap = Bitmap.createBitmap(166, 166, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so every pixel keeps the exact
            // colour that the exact-colour assertions compare against.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /**
     * The paths are, in order, red, green, missing, not an image, and blue. Only the three real
     * images should become pendulums, so pendulum indices 0, 1 and 2 map to red, green and blue.
     */
    private ParcelableTextState itemWithImages() throws IOException {
        ParcelableTextState item = new ParcelableTextState("pendulums");
        // The .png name with text content shows that a file is skipped because it fails to decode,
        // not because of its extension.
        File notAnImage = folder.newFile("notes.png");
        Files.write(notAnImage.toPath(), "not an image".getBytes(StandardCharsets.UTF_8));
        item.resourcePaths = new String[] {image("r.png", Color.RED), image("g.png", Color.GREEN),
                folder.getRoot() + "/missing.png", notAnImage.getPath(), image("b.png", Color.BLUE)};
        item.weight = 1.0f;
        return item;
    }

    @Test
    public void previewDrawsThePendulumsOfAnItemFromItsImages() throws IOException {
        ArrayList<ConfigSource> items = new ArrayList<>();
        items.add(itemWithImages());
        LiveEffectGLSurfaceView view = new LiveEffectGLSurfaceView(context, null);
        view.setLiveEffectItems(items);
        // Without measure and layout the view keeps a size of 0 by 0, and nothing would be placed
        // against the 1080 by 1000 frame.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1000);
        Bitmap frame = Bitmap.createBitmap(1080, 1000, Bitmap.Config.ARGB_8888);
        // Drawing into an off-screen bitmap instead of a GL surface lets the test read the result
        // pixel by pixel.
        view.draw(new Canvas(frame));

        // The missing file and the one that is no image are skipped: three pendulums 83 px apart around the centre, strings of
        // a fifth of the height, each image shrunk to 83 px and centred on the string's end.
        assertEquals(Color.RED, frame.getPixel(457, 200));
        // With a spacing of 83 the centres are 540 - 83 = 457, 540, and 540 + 83 = 623. Each sits
        // at y 200, which is a fifth of 1000.
        assertEquals(Color.GREEN, frame.getPixel(540, 200));
        assertEquals(Color.BLUE, frame.getPixel(623, 200));
        // 660 is 37 px right of the blue centre and 236 is 36 px below it, both inside the 41.5 px
        // half-width of an 83 px image.
        assertEquals(Color.BLUE, frame.getPixel(660, 236));
        // 670 is 47 px from the centre and y 250 is 50 px below it, so both fall outside the image
        // and show the background.
        assertEquals(Color.DKGRAY, frame.getPixel(670, 200));
        assertEquals(Color.DKGRAY, frame.getPixel(623, 250));
        // y 80 lies on the red pendulum's string above its image. The string is a grey whose
        // channels are above DKGRAY's 0x44, while x 480, away from every string, stays background.
        int string = frame.getPixel(457, 80);
        assertTrue(Color.red(string) > 0x44 && Color.red(string) == Color.blue(string));
        assertEquals(Color.DKGRAY, frame.getPixel(480, 80));
    }

    @Test
    public void itemWithoutImagesOfItsOwnTakesTheSavedImagesAndSizeLevel() throws IOException {
        // The item below has no paths of its own, so the two saved files, joined by ";", are
        // expected to supply its two pendulums.
        ParcelHelper.getPrefs(context).edit().putString("pref_wallpaper_file_list_pendulums",
                image("r.png", Color.RED) + ";" + image("b.png", Color.BLUE)).apply();
        ParcelableTextState item = new ParcelableTextState(0, 0, "pendulums");
        // Expected spacing for levels 0, 1 and 2. With two pendulums, each sits half a spacing
        // from 540: at level 1, (1080 - 83) / 2 = 498 in integer division, and (1080 + 83) / 2 =
        // 581.
        int[] spacings = {66, 83, 100};
        for (int level = 0; level < 3; level++) {
            ParcelHelper.getPrefs(context).edit().putInt("pref_wallpaper_scale_level_pendulums", level).apply();
            // A new carousel each round reads the level just saved. Here setSize comes before
            // applyConfig, while the animation test calls them in the other order.
            BitmapCarousel carousel = new BitmapCarousel(context);
            carousel.setSize(1080, 1000);
            carousel.applyConfig(item);

            assertEquals(2, carousel.pendulums.size());
            assertEquals(spacings[level], carousel.spacing);
            assertEquals((1080 - spacings[level]) / 2, carousel.pendulums.get(0).anchorX, 0.0f);
            assertEquals((1080 + spacings[level]) / 2, carousel.pendulums.get(1).anchorX, 0.0f);
        }
    }

    @Test
    public void outerPendulumsTakeTurnsSwingingOutEveryFourSeconds() throws IOException {
        BitmapCarousel carousel = new BitmapCarousel(context);
        carousel.applyConfig(itemWithImages());
        carousel.setSize(1080, 1000);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1000, Bitmap.Config.ARGB_8888));
        Pendulum first = carousel.pendulums.get(0);
        Pendulum last = carousel.pendulums.get(2);
        // draw() reads the wall clock, so each frame is placed by when its cycle began.
        carousel.startTime = System.currentTimeMillis() - 500;
        carousel.draw(canvas);
        // Eased out over the first second: 15 degrees times 0.75, to the left.
        assertEquals(11.25f, first.angle, 0.5f);
        // Each image hangs at the end of a 200 px string, so x = 457 - 200·sin(angle).
        // 200·sin(11.25°) is about 39, so x is about 418, left of the anchor.
        assertEquals(457 - 200 * Math.sin(Math.toRadians(first.angle)), first.x, 0.1);
        // Only one outer pendulum swings at a time, so the last one rests while the first moves.
        assertEquals(0.0f, last.angle, 0.0f);

        // 2500 ms is in the cycle's second half: the first pendulum is back at 0, and the last
        // swings with a negative angle, to about 623 + 39 = 662.
        carousel.startTime = System.currentTimeMillis() - 2500;
        carousel.draw(canvas);
        assertEquals(0.0f, first.angle, 0.0f);
        assertEquals(-11.25f, last.angle, 0.5f);
        assertEquals(623 - 200 * Math.sin(Math.toRadians(last.angle)), last.x, 0.1);

        // Past four seconds the cycle starts again from rest.
        carousel.startTime = System.currentTimeMillis() - 4500;
        carousel.draw(canvas);
        assertEquals(0.0f, first.angle, 0.0f);
        assertEquals(0.0f, last.angle, 0.0f);
    }
}
