/*
 * Tests the FileLoader fetcher and BitmapDrawableTransformation with real Glide types under
 * Robolectric. StreamOpener records every stream it is asked to close. That lets a test check that
 * cleanup closes the exact stream handed to the Delivery callback, and that a failed open leaves
 * nothing to close. FrameTransformation either returns a fixed bitmap or passes its input through.
 * The GIF tests use it to see whether the drawable's first frame is replaced and the old frame
 * recycled. Each GIF test initialises Glide, and tearDown clears it after every test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Glide copies: the file fetcher and the GIF frame transformation. */
@RunWith(RobolectricTestRunner.class)
public class FileLoaderTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so files from
     * one test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opens plain FileInputStreams, so a missing path throws FileNotFoundException from open; the
     * second test expects exactly that failure.
     */
    private static final class StreamOpener implements com.bumptech.glide.load.model.FileLoader.FileOpener<InputStream> {
        final List<InputStream> closed = new ArrayList<>();

        @Override
        public InputStream open(File file) throws FileNotFoundException {
            return new FileInputStream(file);
        }

        @Override
        public void close(InputStream data) throws IOException {
            // The stream is recorded before it is closed, so the list holds it even if close
            // throws.
            closed.add(data);
            data.close();
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }

    /**
     * Keeps whichever callback loadData calls; the field for the other outcome stays null, and the
     * tests assert on that.
     */
    private static final class Delivery implements DataFetcher.DataCallback<Object> {
        Object data;
        Exception error;

        @Override
        public void onDataReady(Object data) {
            this.data = data;
        }

        @Override
        public void onLoadFailed(Exception e) {
            this.error = e;
        }
    }

    /** Gives the frame it holds as a new resource, or the input when it holds none. */
    private static final class FrameTransformation implements Transformation<Bitmap> {
        final Bitmap frame;

        FrameTransformation(Bitmap frame) {
            this.frame = frame;
        }

        @Override
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            // A null frame returns the input resource itself; this is the case where the GIF must
            // keep its own frame.
            return frame == null ? resource : new BitmapResource(frame, new BitmapPoolAdapter());
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    @After
    public void tearDown() {
        // gif() sets up a process-wide Glide instance; clearing it here lets the next test
        // initialise Glide again.
        Glide.tearDown();
    }

    @Test
    public void anOpenedFileIsHandedOverAndClosedOnCleanup() throws IOException {
        StreamOpener opener = new StreamOpener();
        // newFile creates an empty a.gif, so open succeeds; its contents do not matter because
        // only the stream object is checked.
        FileLoader loader = new FileLoader(folder.newFile("a.gif"), opener);
        Delivery outcome = new Delivery();

        loader.loadData(Priority.NORMAL, outcome);
        assertTrue(outcome.data instanceof FileInputStream);
        // cleanup has to come after loadData has delivered, because it is what closes the stream
        // that loadData opened.
        loader.cleanup();

        // assertSame shows that cleanup passed the very stream that was delivered to the opener's
        // close.
        assertSame(outcome.data, opener.closed.get(0));
    }

    @Test
    public void aMissingFileIsReportedAndLeavesNothingToClose() {
        StreamOpener opener = new StreamOpener();
        // The path lies in the temporary folder but is never created, so opening it fails.
        FileLoader loader = new FileLoader(new File(folder.getRoot(), "missing.gif"), opener);
        Delivery outcome = new Delivery();

        loader.loadData(Priority.NORMAL, outcome);
        // cleanup after a failed load must not call close, because no stream was ever opened.
        loader.cleanup();

        assertTrue(outcome.error instanceof FileNotFoundException);
        assertNull(outcome.data);
        assertTrue(opener.closed.isEmpty());
    }

    private static GifDrawable gif(Context context, Bitmap firstFrame) {
        // The bitmap pool is a BitmapPoolAdapter, which recycles any bitmap put into it, so a
        // frame handed back to the pool shows up as isRecycled.
        Glide.init(context, new GlideBuilder().setBitmapPool(new BitmapPoolAdapter()));
        // The 4 by 4 size matches the first-frame bitmap created by the callers.
        return new GifDrawable(context, new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter())),
                UnitTransformation.get(), 4, 4, firstFrame);
    }

    @Test
    public void theTransformedFirstFrameGoesToTheGifAndTheOldFrameIsFreed() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        Bitmap transformed = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        GifDrawable drawable = gif(context, first);
        FrameTransformation transformation = new FrameTransformation(transformed);
        Resource gifResource = new GifDrawableResource(drawable);

        // Trace: transform runs FrameTransformation on the 4x4 first frame and gets the 2x2 bitmap
        // back. That bitmap becomes the drawable's first frame, and the 4x4 one goes to the pool.
        Resource result = new BitmapDrawableTransformation(transformation).transform(context, gifResource, 4, 4);

        // The same resource comes back; the GIF drawable is updated in place, not wrapped.
        assertSame(gifResource, result);
        assertSame(transformed, drawable.getFirstFrame());
        assertSame(transformation, drawable.getFrameTransformation());
        // The replaced 4x4 frame was given to BitmapPoolAdapter, which recycled it.
        assertTrue(first.isRecycled());
    }

    @Test
    public void aFrameTheTransformationKeepsIsNotFreed() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap first = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        GifDrawable drawable = gif(context, first);

        // With a null frame the transformation hands back the GIF's own frame resource, so the old
        // and new frames are the same bitmap.
        new BitmapDrawableTransformation(new FrameTransformation(null)).transform(context, new GifDrawableResource(drawable), 4, 4);

        assertSame(first, drawable.getFirstFrame());
        // A frame that the transformation returned unchanged is still in use by the drawable, so
        // it must not be recycled.
        assertFalse(first.isRecycled());
    }
}
