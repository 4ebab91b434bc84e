/*
 * Packs many unrelated roles into one class: each constructor stores a role-specific delegate
 * object and a type code, and each interface method casts delegate to the type its role needs, so
 * a method works only on a wrapper built for that role. Roles include arc interpolation segments,
 * wallpaper access, a pool of GIF readers, protobuf encoding and message-info lookup, a big-endian
 * byte reader, content and thumbnail queries, crypto provider selection, image transitions and
 * color-option loading. A few methods, such as toString, onError and getChild, branch on type
 * instead.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.HandlerCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.text.EmojiCompat;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionsController;
import com.google.android.material.internal.ViewUtils;
import com.launcher.plauncher.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class MultiRoleWrapper implements ViewUtils.OnApplyWindowInsetsListener, ValueFunction, ViewTransition, DrawableTranscoder, ViewTransitionFactory, CryptoEngineFactory, ColorOptionsCallback, UpgradeListener, UpgradeNameListener, FailureListener, ProviderQuery, FilterCallback, ByteReader, ThumbnailSource, SnapshotBuilder, InstanceProvider, SuccessListener, ActivityResultCallback {
   /**
    * Process-wide wallpaper wrapper, created lazily by getInstance under LOCK.
    */
   public static MultiRoleWrapper instance;
   // Bradford chromatic adaptation matrix
   public static final MultiRoleWrapper BRADFORD = new MultiRoleWrapper(
      0, new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F}
   );
   /**
    * Used in place of the descriptor-based factory when reflection cannot load it.
    */
   public static final BasicInfoFactory fallbackFactory = new BasicInfoFactory(1);
   /**
    * Single-column projection asking MediaStore for the thumbnail's file path column.
    */
   public static final String[] DATA_PROJECTION = {"_data"};
   public static final Object LOCK = new Object();
   public final int type;
   /**
    * Role-specific object; its runtime class must match what the called method casts it to, and
    * some constructors leave it null.
    */
   public Object delegate;

   // Builds one row of arc segments for each interval between consecutive times
   public MultiRoleWrapper(int[] arcModes, float[] times, float[][] points) {
      this.type = 4;
      // One row per interval between consecutive times, so points needs times.length rows and
      // arcModes at least times.length - 1 entries.
      int segmentCount = times.length - 1;
      ArcSegment[][] segments = new ArcSegment[segmentCount][];
      // lastMode remembers the last plain mode (1 or 2) so mode 3 can alternate: starting from 1,
      // two mode-3 segments in a row get 2 then 1. Mode 0 maps to 3 without touching lastMode, and
      // an unlisted mode keeps the previous segment's mode.
      int lastMode = 1;
      int mode = 1;
      for (int i = 0; i < segmentCount; i++) {
         switch (arcModes[i]) {
            case 0:
               mode = 3;
               break;
            case 1:
               lastMode = 1;
               mode = 1;
               break;
            case 2:
               lastMode = 2;
               mode = 2;
               break;
            case 3:
               lastMode = lastMode == 1 ? 2 : 1;
               mode = lastMode;
               break;
            case 4:
               mode = 4;
               break;
            case 5:
               mode = 5;
               break;
         }

         float[] segmentPoints = points[i];
         // Number of coordinate pairs, rounded up: 4 values give 2 segments.
         int count = segmentPoints.length / 2 + segmentPoints.length % 2;
         ArcSegment[] row = new ArcSegment[count];
         for (int j = 0; j < count; j++) {
            int k = j * 2;
            // Each segment runs from pair j of row i to pair j of row i + 1 over times[i] to
            // times[i + 1].
            row[j] = new ArcSegment(mode, times[i], times[i + 1], points[i][k], points[i][k + 1], points[i + 1][k], points[i + 1][k + 1]);
         }
         segments[i] = row;
      }
      this.delegate = segments;
   }

   /**
    * Leaves delegate null; the flag only selects this overload.
    */
   public MultiRoleWrapper(int type, boolean flag) {
      this.type = type;
   }

   public MultiRoleWrapper(Context context) {
      this.type = 3;
      // Takes the manager from the application context so the wrapper does not hold on to an
      // Activity.
      WallpaperManager manager = WallpaperManager.getInstance(context.getApplicationContext());
      this.delegate = manager;
   }

   public MultiRoleWrapper(OutputEncoder encoder) {
      this.type = 13;
      // Fails with a NullPointerException naming output before any state changes.
      Objects.requireNonNull(encoder, "output");
      this.delegate = encoder;
      // Back-link that makes the fields of messages written by writeMessage go through this
      // wrapper.
      encoder.writer = this;
   }

   public MultiRoleWrapper(int type, Object delegate) {
      this.type = type;
      this.delegate = delegate;
   }

   public MultiRoleWrapper(int maxIdle, long keepAlive) {
      this.type = 16;
      IdleConnectionPool pool = new IdleConnectionPool(TaskScheduler.INSTANCE, maxIdle, keepAlive);
      this.delegate = pool;
   }

   public MultiRoleWrapper(MultiRoleWrapper outer, ViewTransition transition) {
      this.type = 7;
      this.delegate = transition;
   }

   public MultiRoleWrapper(int type) {
      this.type = type;
      // Type 11 gets an empty reader pool for recycle, 21 an asynchronous main-thread handler, and
      // every other type a composite message-info factory.
      switch (type) {
         case 11: {
            this.delegate = new ArrayDeque<>(0);
            return;
         }
         case 21:
            this.delegate = HandlerCompat.createAsync(Looper.getMainLooper());
            return;
         default: {
            InfoFactory descriptorFactory;
            try {
               // Looked up reflectively so the code runs whether or not that class is present; any
               // failure, such as ClassNotFoundException, switches to fallbackFactory.
               descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                  .getDeclaredMethod("getInstance", null).invoke(null, null);
            } catch (Exception e) {
               // The descriptor-based factory is optional
               descriptorFactory = fallbackFactory;
            }
            // The basic factory is listed first, ahead of the descriptor-based one.
            InfoFactory[] factories = {BasicInfoFactory.INSTANCE, descriptorFactory};
            CompositeInfoFactory composite = new CompositeInfoFactory();
            composite.factories = factories;
            this.delegate = composite;
            return;
         }
      }
   }

   public MultiRoleWrapper(Context applicationContext, Uri contentUri) {
      this.type = 27;
      // May be null when no provider answers for the URI; queryContent and close both check for
      // that.
      this.delegate = applicationContext.getContentResolver().acquireUnstableContentProviderClient(contentUri);
   }

   public MultiRoleWrapper(ByteBuffer buffer) {
      this.type = 19;
      this.delegate = buffer;
      // Changes the byte order of the caller's buffer itself.
      buffer.order(ByteOrder.BIG_ENDIAN);
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast erases to Throwable and callers let T be inferred as RuntimeException,
      // so a checked exception leaves undeclared and unwrapped.
      throw (T) thrown;
   }

   public static MultiRoleWrapper getInstance(Context context) {
      MultiRoleWrapper result;
      // Creation and read both happen under LOCK so concurrent callers share one instance; the
      // context passed by later calls is ignored.
      synchronized (LOCK) {
         if (instance == null) {
            boolean hasWallpaperFile = false;
            try {
               // Probes for getWallpaperFile(int) to choose the subclass that uses it when the
               // platform has it.
               WallpaperManager.class.getMethod("getWallpaperFile", int.class);
               hasWallpaperFile = true;
            } catch (NoSuchMethodException e) {
               // getWallpaperFile is not available on this platform
            }

            if (hasWallpaperFile) {
               instance = new FileWallpaperWrapper(context.getApplicationContext());
            } else {
               instance = new MultiRoleWrapper(context.getApplicationContext());
            }
         }
         result = instance;
      }

      return result;
   }

   private final void ignoreError(Throwable error) {
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
      // Material's BottomAppBar: keeps the bottom, left and right insets it pads by and, when left or
      // right changed, cancels its animations and places the fab and menu again. These are private
      // in the Material of the build, whose own listener on the bar does this.
      return insets;
   }

   @Override
   public void onActivityResult(Object result) {
      // FragmentManager's StartActivityForResult callback, which hands the result to the fragment
      // launched last. Its queue of launched fragments is package-private in the fragment library
      // of the build, whose own callback does this.
   }

   @Override
   public Object apply() {
      return (StoredResult) this.delegate;
   }

   @Override
   public ViewTransition getChild(int source, boolean isFirst) {
      // Type 9 wraps its inner wrapper's child in a type-7 wrapper; other types return the no-op
      // transition for source 5 and otherwise a MultiRoleDelegate created once and cached in
      // delegate, so later calls return the same object.
      switch (this.type) {
         case 9: {
            ViewTransition child = ((MultiRoleWrapper) this.delegate).getChild(source, isFirst);
            return new MultiRoleWrapper(this, child);
         }
         default: {
            ViewTransition transition;
            if (source == 5) {
               transition = Constants.NO_TRANSITION;
            } else {
               if (this.delegate == null) {
                  this.delegate = new MultiRoleDelegate(23);
               }

               transition = (MultiRoleDelegate) this.delegate;
            }

            return transition;
         }
      }
   }

   @Override
   public Object buildSnapshot() {
      ComponentBuilder builder = (ComponentBuilder) this.delegate;
      return new RuntimeComponent(
         (DependencyProvider) builder.firstDependency,
         (DependencyProvider) builder.secondDependency,
         (DependencyProvider) builder.thirdDependency,
         (DependencyProvider) builder.fourthDependency,
         (ScopedProvider) builder.firstScoped,
         (ScopedProvider) builder.secondScoped,
         (CreationContextSource) builder.contextSource
      );
   }

   @Override
   public void close() {
      // Tries AutoCloseable first, then ExecutorService, and only then release(); a null client is
      // a no-op.
      try {
         ContentProviderClient client = (ContentProviderClient) this.delegate;
         if (client != null) {
            if (client instanceof AutoCloseable) {
               ((AutoCloseable) client).close();
               return;
            }

            if (client instanceof ExecutorService) {
               ExecutorCloser.close((ExecutorService) client);
               return;
            }

            client.release();
         }
      } catch (Throwable undeclared) {
         // Any error, checked or not, propagates unchanged through rethrow.
         throw rethrow(undeclared);
      }
   }

   @Override
   public void applyFilters(FilterRequest request, List results) {
      FilterCoordinator.deliver((FilterCoordinator) ((CoordinatorRef) this.delegate).coordinator, request, results);
   }

   @Override
   public int readUnsignedShort() throws EndOfStreamException {
      // Java evaluates the left read first, so the first byte is the high byte: 0x12 then 0x34
      // give 0x1234, which is 4660.
      return this.readUnsignedByte() << 8 | this.readUnsignedByte();
   }

   @Override
   public void loadColorOptions(List options) {
      ColorOptionsController controller = (ColorOptionsController) this.delegate;
      HashMap optionsByTag = controller.optionsByTag;
      ArrayList displayed = controller.displayedOptions;
      boolean groupByTag = controller.groupByTag;
      DefaultColorOption defaultColorOption = controller.defaultOption;
      Context context = controller.context;
      ThemeUtils.getThemePackage(context);
      context.getClass();
      ThemeUtils.getThemePackage(context).equals("com.launcher.theme.S26_lg");
      ArrayList seedOptions = new ArrayList();
      ArrayList bundleOptions = new ArrayList();
      ArrayList customOptions = new ArrayList();
      // The shortcut path runs only for a non-normal theme whose package matches the one named
      // below; it ignores options entirely.
      if (!ThemeUtils.isNormalTheme(context)) {
         context.getClass();
         // This theme only offers the default color and clears the icon pack
         if (ThemeUtils.getThemePackage(context).equals("com.launcher.theme.S26_lg")) {
            // The default option goes to the seed list unless the custom-color resource flag or
            // groupByTag is set, in which case it joins the custom list; the normal path below
            // makes the same choice.
            if (!context.getResources().getBoolean(R.bool.load_custom_color) && !groupByTag) {
               seedOptions.add(defaultColorOption);
            } else {
               customOptions.add(defaultColorOption);
            }

            controller.seedOptions = seedOptions;
            controller.bundleOptions = bundleOptions;
            controller.customOptions = customOptions;
            DebugLogger.INSTANCE.tag("ColorSectionController");
            // Only the default option is shown on this path.
            displayed.clear();
            displayed.add(defaultColorOption);
            controller.loaded = true;
            context.getClass();
            // Clears the stored icon pack name.
            PrefsHelper.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", "");

            // A failure while turning the corner setting off is swallowed so the load still
            // completes.
            try {
               CornerSpec.getInstance(context).setActive(false);
            } catch (Exception e) {
               e.toString();
            }

            ThemeStateHolder stateHolder = controller.stateHolder;
            if (stateHolder != null) {
               stateHolder.getState().postValue(Boolean.TRUE);
            }

            // Both paths end by posting the same callback to the controller's handler.
            controller.handler.post(new DispatchRunnable3(11, this));
            return;
         }
      }

      if (!context.getResources().getBoolean(R.bool.load_custom_color) && !groupByTag) {
         seedOptions.add(defaultColorOption);
      } else {
         customOptions.add(defaultColorOption);
      }

      HashMap groups = new HashMap();
      // tags keeps first-seen order, which the HashMap of groups does not.
      ArrayList tags = new ArrayList();
      // Example with groupByTag: seed A, custom x tagged t1, custom y tagged t2 and custom z
      // tagged t1 give seeds [A], custom [default, x, y, z], tags [t1, t2], groups t1 [x, z] and
      // t2 [y].
      for (ColorOption option : (List<ColorOption>) options) {
         if (option instanceof SeedColorOption) {
            seedOptions.add(option);
         } else if (option instanceof BundleColorOption) {
            bundleOptions.add(option);
         } else if (option instanceof ColorCustomOption) {
            customOptions.add(option);
            if (groupByTag) {
               String tag = ((ColorCustomOption) option).getTag();
               if (tags.contains(tag)) {
                  ((ArrayList) groups.get(tag)).add(option);
               } else {
                  ArrayList group = new ArrayList();
                  groups.put(tag, group);
                  group.add(option);
                  tags.add(tag);
               }
            }
         }
      }

      if (groupByTag) {
         for (int i = 0; i < tags.size(); ++i) {
            // tagNames and tagIndexes are appended to, not cleared, so a second load adds to them.
            controller.tagNames.add((String) tags.get(i));
            controller.tagIndexes.add(i);
         }

         // The group lists are shared, not copied, so the insert below also changes the list held
         // in groups.
         optionsByTag.putAll(groups);
         // The default option is put at the front of the first tag's group; in the example above
         // t1 becomes [default, x, z].
         if (!tags.isEmpty()) {
            ((ArrayList) optionsByTag.get(tags.get(0))).add(0, defaultColorOption);
         }
      }

      controller.seedOptions = seedOptions;
      controller.bundleOptions = bundleOptions;
      controller.customOptions = customOptions;
      displayed.clear();
      // The previous loaded flag is read before being set, so buildOptionList receives whether a
      // load had finished before this one.
      boolean wasLoaded = controller.loaded;
      controller.loaded = true;
      displayed.addAll(controller.buildOptionList(controller.seedOptions, controller.bundleOptions, controller.customOptions, wasLoaded));
      controller.handler.post(new DispatchRunnable3(11, this));
   }

   // Kind 20: the future of a config request
   public MultiRoleWrapper createFuture() {
      // Returns a new wrapper of the same type with a null delegate.
      return new MultiRoleWrapper(this.type, true);
   }

   public void clearWallpaper(int which) throws IOException {
      ((WallpaperManager) this.delegate).clear();
   }

   @Override
   public Object get() {
      Context context = (Context) ((InstanceHolder) this.delegate).instance;
      ClockSource firstClock = new ClockSource(22);
      ClockSource secondClock = new ClockSource(20);
      return new CreationContextSource(context, firstClock, secondClock);
   }

   @Override
   public Cursor queryContent(Uri uri, String[] projection, String[] selectionArgs) {
      // Returns null when there is no client or when the remote provider fails with
      // RemoteException.
      ContentProviderClient client = (ContentProviderClient) this.delegate;
      if (client == null) {
         return null;
      }

      try {
         return client.query(uri, projection, "query = ?", selectionArgs, null, null);
      } catch (RemoteException e) {
         return null;
      }
   }

   public ValueState observeLoadState() {
      EmojiCompat manager = EmojiCompat.get();
      // When emoji loading already succeeded a fixed true state is returned; otherwise a false
      // state is returned and also handed to an init callback.
      if (manager.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
         return new FixedState(true);
      }

      MutableValueState state = KotlinUtils.mutableStateOf(Boolean.FALSE, SharedMarker.structuralPolicy);
      manager.registerInitCallback(new LoadStateCallback(state, this));
      return state;
   }

   @Override
   public short readUnsignedByte() throws EndOfStreamException {
      ByteBuffer buffer = (ByteBuffer) this.delegate;
      // Checks before reading, so an exhausted buffer throws EndOfStreamException with its
      // position unchanged.
      if (buffer.remaining() < 1) {
         throw new EndOfStreamException();
      } else {
         // Masking turns the signed byte into 0 to 255, for example -1 into 255.
         return (short) (buffer.get() & 255);
      }
   }

   @Override
   public ResourceHandle wrapDrawable(ResourceHandle resource, LoadOptions options) {
      Resources resources = (Resources) this.delegate;
      // A null resource yields null rather than a wrapper.
      if (resource == null) {
         return null;
      }

      return new LazyDrawableResource(resources, resource);
   }

   @Override
   public Object getProvider(String algorithm) throws GeneralSecurityException {
      // Providers are tried in this order and missing ones are skipped; the first that yields an
      // engine wins.
      String[] names = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
      ArrayList providers = new ArrayList();

      for (int i = 0; i < 3; ++i) {
         Provider provider = Security.getProvider(names[i]);
         if (provider != null) {
            providers.add(provider);
         }
      }

      // The first failure is kept as the cause and later ones are dropped; if none of the three
      // providers is installed the exception has no cause.
      Exception firstError = null;
      for (Provider provider : (ArrayList<Provider>) providers) {
         try {
            return ((CryptoEngine) this.delegate).getInstance(algorithm, provider);
         } catch (Exception e) {
            if (firstError == null) {
               firstError = e;
            }
         }
      }

      throw new GeneralSecurityException("No good Provider found.", firstError);
   }

   @Override
   public Cursor queryThumbnail(Uri uri) {
      // The last path segment of the image URI is used as the image id to match.
      String[] selectionArgs = new String[]{uri.getLastPathSegment()};
      return ((ContentResolver) this.delegate).query(
         MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null
      );
   }

   @Override
   public void onError(Throwable error) {
      // Type 14 ignores errors; other types log non-null ones.
      switch (this.type) {
         case 14:
            break;
         default:
            if (error != null) {
               Log.e("ColorSectionController", "Error loading theme bundles", error);
            }
            break;
      }
   }

   @Override
   public void onFail(Throwable error) {
   }

   @Override
   public void onResult(ArrayList results) {
      ((ResultListSink) ((LazyResultSink) this.delegate).lazyTarget.getValue()).submit(results);
   }

   @Override
   public void onSuccess() {
      ColorOptionsController controller = (ColorOptionsController) ((ColorControllerRef) this.delegate).controller;
      // Does nothing without a state holder; otherwise reads the enabled preference for the
      // section view's context and posts the update to the main handler.
      if (controller.stateHolder != null) {
         boolean enabled = PrefsProvider.getInstance().forContext(controller.sectionView.getContext()).isEnabled();
         controller.mainHandler.post(new ControllerUpdateTask(1, this, enabled));
      }
   }

   @Override
   public void onUpgrade(ArrayList results) {
      ((ResultListSink) ((LazyResultSink) this.delegate).lazyTarget.getValue()).submit(results);
   }

   @Override
   public boolean transition(Object current, TransitionViewAdapter adapter) {
      // The bitmap is wrapped in a drawable using the target view's resources, then the inner
      // transition handles it; current must be a Bitmap.
      Resources resources = adapter.view.getResources();
      BitmapDrawable drawable = new BitmapDrawable(resources, (Bitmap) current);
      return ((ViewTransition) this.delegate).transition(drawable, adapter);
   }

   @Override
   public void onUpgrade(String value) {
      value.getClass();
   }

   public synchronized void recycle(GifHeaderReader reader) {
      // References are cleared before pooling so a pooled reader holds no image data; the method
      // is synchronized because ArrayDeque is not thread-safe.
      reader.rawData = null;
      reader.header = null;
      ((ArrayDeque) this.delegate).offer(reader);
   }

   public void setWallpaperStream(InputStream stream, int which) throws IOException {
      ((WallpaperManager) this.delegate).setStream(stream);
   }

   @Override
   public String toString() {
      switch (this.type) {
         case 0:
            return "Bradford";
         default:
            return super.toString();
      }
   }

   // Writes the message as a group between start (3) and end (4) tags
   public void writeMessage(int fieldNumber, Object value, FieldSchema schema) {
      OutputEncoder encoder = (OutputEncoder) this.delegate;
      AbstractLiteMessage message = (AbstractLiteMessage) value;
      // Fields go through encoder.writer, set to this wrapper in its constructor, so nested
      // messages are encoded by this class too; the end tag must carry the same field number.
      encoder.writeTag(fieldNumber, 3);
      schema.writeTo(message, encoder.writer);
      encoder.writeTag(fieldNumber, 4);
   }

   @Override
   public long skip(long count) {
      ByteBuffer buffer = (ByteBuffer) this.delegate;
      // Clamps to what remains: 10 remaining and a request of 100 skip 10. The result fits in an
      // int because it never exceeds remaining.
      int skipped = (int) Math.min((long) buffer.remaining(), count);
      // Going through Buffer makes the call bind to Buffer.position(int), present on every Java
      // version, rather than the ByteBuffer override of newer ones.
      Buffer plainBuffer = buffer;
      plainBuffer.position(buffer.position() + skipped);
      return (long) skipped;
   }

   public void writeNestedMessage(int fieldNumber, Object value, FieldSchema schema) {
      OutputEncoder encoder = (OutputEncoder) this.delegate;
      AbstractLiteMessage message = (AbstractLiteMessage) value;
      // Length-delimited encoding: wire type 2, then the size as a varint, then the fields; the
      // size from getSerializedSize must equal the bytes the schema writes, or readers misplace
      // the following fields.
      encoder.writeTag(fieldNumber, 2);
      encoder.writeVarint32(message.getSerializedSize(schema));
      schema.writeTo(message, this);
   }
}
