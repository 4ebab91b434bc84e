/*
 * Static helpers used across the program: float and double arithmetic, int-to-name lookups,
 * StringBuilder and collection shortcuts, density conversions on packed longs, drawing calls with
 * mask-chosen defaults, and closing resources. Most keep no state and use only what is passed in.
 * In the drawing methods, each listed mask bit, when set, swaps a fixed default in for the passed
 * argument. A packed long keeps two 32-bit floats, and one sentinel long passes through the
 * conversions unchanged.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.color.ColorCustomOption;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public abstract class CommonUtils {
   /**
    * Computes (value * factor + offset) / divisor: 2, 3, 4, 5 gives 2.0, and a zero divisor gives
    * infinity or NaN rather than an exception.
    */
   public static double affineDivide(double value, double factor, double offset, double divisor) {
      return (value * factor + offset) / divisor;
   }

   /**
    * Computes (base - value * factor) / divisor: value 2, factor 3, base 10, divisor 2 gives 2.0.
    */
   public static float affineDivideFloat(float value, float factor, float base, float divisor) {
      return (base - value * factor) / divisor;
   }

   /**
    * Computes (value - subtrahend) * factor + offset: 5, 2, 3, 1 gives 10.
    */
   public static float subtractScaleAdd(float value, float subtrahend, float factor, float offset) {
      return (value - subtrahend) * factor + offset;
   }

   /**
    * The argument order differs from the SegmentEntry constructor, which takes first and second
    * before name and values.
    */
   public static void addSegment(int first, String name, int[] values, int second, ArrayList list) {
      SegmentEntry entry = new SegmentEntry(first, second, name, values);
      list.add(entry);
   }

   /**
    * Maps 1 to 9 to names; any other value ends in a NullPointerException from throw null.
    */
   public static String alignmentName(int alignment) {
      switch(alignment) {
         case 1:
            return "NONE";
         case 2:
            return "LEFT";
         case 3:
            return "TOP";
         case 4:
            return "RIGHT";
         case 5:
            return "BOTTOM";
         case 6:
            return "BASELINE";
         case 7:
            return "CENTER";
         case 8:
            return "CENTER_X";
         case 9:
            return "CENTER_Y";
         default:
            throw null;
      }
   }

   public static StringBuilder newStringBuilder(String str) {
      return new StringBuilder().append(str);
   }

   /**
    * Appends v as lowercase hex with no prefix and returns the whole text: 255 gives ff, and -1
    * gives ffffffff.
    */
   public static String appendHex(int v , StringBuilder sb) {
      sb.append(Integer.toHexString(v));
      return sb.toString();
   }

   public static String appendFloatAndString(StringBuilder builder, float value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   /**
    * The option goes into the given list, and the caller gets back a new empty list; the old list
    * is not cleared.
    */
   public static ArrayList addOptionAndReset(ArrayList list, ColorCustomOption option) {
      list.add(option);
      return new ArrayList();
   }

   public static void appendAll(StringBuilder builder, String first, String second, int number, String last) {
      builder.append(first);
      builder.append(second);
      builder.append(number);
      builder.append(last);
   }

   /**
    * The inflater takes its context from contextSource, which need not be root.
    */
   public static View inflate(ViewGroup contextSource, int layoutId, ViewGroup root, boolean attachToRoot) {
      return LayoutInflater.from(contextSource.getContext()).inflate(layoutId, root, attachToRoot);
   }

   // Closes or releases whatever resource type the object is; failures are rethrown.
   public static void closeResource(Cursor resource) {
      try {
         // AutoCloseable is tested first, so any object that is also one of the later types is
         // closed, not released.
         if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
         } else if (resource instanceof ExecutorService) {
            ExecutorCloser.close((ExecutorService) resource);
         } else if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
         } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
         } else if ((Object) resource instanceof MediaDrm) {
            ((MediaDrm) (Object) resource).release();
         } else if (resource instanceof DrmManagerClient) {
            ((DrmManagerClient) resource).release();
         } else if (resource instanceof ContentProviderClient) {
            ((ContentProviderClient) resource).release();
         } else {
            IndexedCallback.failUnsupported();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static float spToPx(long value, DensityScale density) {
      // Converts through dp. A value whose unit type differs from the constant goes to
      // ErrorReports.fail, and 0 is returned if that call returns.
      if (UnitTypes.isSame(TextUnits.unitType(value), 4294967296L)) {
         return density.dpToPx(density.spToDp(value));
      } else {
         ErrorReports.fail("Only Sp can convert to Px");
         return 0.0F;
      }
   }

   public static long packedSizeToPx(long packedSize, DensityScale density) {
        // The sentinel comes back unchanged; otherwise width and height each pass through pxToDp
        // and are repacked.
        if (packedSize != 9205357640488583168L) {
            return PackUtils.pack(density.pxToDp(PackedSize.getWidth(packedSize)), density.pxToDp(PackedSize.getHeight(packedSize)));
        }
        return 9205357640488583168L;
    }

   public static long packedOffsetToPx(long packedOffset, DensityScale density) {
      // The high 32 bits hold x and the low 32 bits hold y, as float bits; each is converted from
      // dp to px and repacked.
      if (packedOffset != 9205357640488583168L) {
         return PackUtils.pack(density.dpToPx(Float.intBitsToFloat((int) (packedOffset >> 32))), density.dpToPx(Float.intBitsToFloat((int) (packedOffset & 0xffffffffL))));
      } else {
         return 9205357640488583168L;
      }
   }

   public static int offsetAndScale(int offset, long value, int factor) {
      // Long.hashCode XORs the high and low halves: value 5, offset 2, factor 31 gives 217, and
      // int overflow wraps.
      return (Long.hashCode(value) + offset) * factor;
   }

   /**
    * Either infinity becomes Integer.MAX_VALUE, and NaN rounds to 0.
    */
   public static int toPixelsInt(float value, DensityScale density) {
      float px = density.dpToPx(value);
      int result;
      if (Float.isInfinite(px)) {
         result = Integer.MAX_VALUE;
      } else {
         result = Math.round(px);
      }

      return result;
   }

   /**
    * Raises the joined message; if raise returns, throw null ends in a NullPointerException.
    */
   public static void throwLogged(String first, StringBuilder builder, String second) {
      builder.append(first);
      builder.append(second);
      FatalErrors.raise(builder.toString());
      throw null;
   }

   public static void putPair(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
      map.put(firstKey, firstValue);
      map.put(secondKey, secondValue);
   }

   /**
    * Puts the separator before each uppercase letter except at the start: '_' and fooBarBaz give
    * foo_Bar_Baz, and ABc gives A_B_c.
    */
   public static String separateWords(char separator, String text) {
      StringBuilder builder = new StringBuilder();
      int length = text.length();

      for(int i = 0; i < length; ++i) {
         char c = text.charAt(i);
         if (Character.isUpperCase(c) && builder.length() != 0) {
            builder.append(separator);
         }

         builder.append(c);
      }

      return builder.toString();
   }

   /**
    * Values outside 1 to 6 give the string "null", not a null reference.
    */
   public static String stageName(int stage) {
      switch (stage) {
         case 1:
            return "INITIALIZE";
         case 2:
            return "RESOURCE_CACHE";
         case 3:
            return "DATA_CACHE";
         case 4:
            return "SOURCE";
         case 5:
            return "ENCODE";
         case 6:
            return "FINISHED";
         default:
            return "null";
      }
   }

   /**
    * Uppercases only the first letter and skips leading non-letters: 12abc gives 12Abc, while 1Abc
    * and 123 come back unchanged.
    */
   public static String capitalizeFirst(String text) {
      int len = text.length();
      for (int i = 0; i < len; i++) {
         char c = text.charAt(i);
         if (Character.isLetter(c)) {
            if (!Character.isUpperCase(c)) {
               char upper = Character.toUpperCase(c);
               if (i == 0) {
                  return upper + text.substring(1);
               }
               return text.substring(0, i) + upper + text.substring(i + 1);
            }
            return text;
         }
      }
      return text;
   }

   public static void drawCircleDefaults(DrawTarget canvas, long color, float radius, long center, int mask) {
      // Mask bit 4 swaps in the canvas center for center.
      if ((mask & 4) != 0) {
         center = canvas.getCenter();
      }

      canvas.drawCircle(radius, color, center);
   }

   public static void drawImageDefaults(DrawTarget canvas, ImageSource image, long srcSize, long dstSize, float alpha, ColorFilterSpec filter, int quality, int mask) {
      // Bit 0x10 uses srcSize as the destination size, 0x20 forces alpha 1 and 0x200 forces
      // quality 1; the source offset is always 0.
      canvas.drawImage(image, 0L, srcSize, (mask & 0x10) != 0 ? srcSize : dstSize, (mask & 0x20) != 0 ? 1.0F : alpha, filter, (mask & 0x200) != 0 ? 1 : quality);
   }

   /**
    * Mask 4 forces alpha 1, 8 forces the fill style, and 32 picks blend mode 3 instead of 0.
    */
   public static void drawTextDefaults(DrawTarget canvas, PathTarget path, PaintBrush brush, float alpha, DrawStyle style, int mask) {
      if ((mask & 4) != 0) {
         alpha = 1.0F;
      }

      if ((mask & 8) != 0) {
         style = DrawStyleDefaults.FILL;
      }

      int blendMode;
      if ((mask & 32) != 0) {
         blendMode = 3;
      } else {
         blendMode = 0;
      }

      canvas.drawShape(path, brush, alpha, style, blendMode);
   }

   public static void drawOvalDefaults(DrawTarget canvas, long color, long size, int mask) {
      // Mask 4 sizes the oval to the whole canvas, since the subtracted offset is 0.
      if ((mask & 4) != 0) {
         long canvasSize = canvas.getSize();
         size = PackUtils.pack(PackedSize.getWidth(canvasSize) - PackedOffset.getX(0L), PackedSize.getHeight(canvasSize) - PackedOffset.getY(0L));
      }

      // The oval starts at 0 and is always filled; mask 0x40 picks mode 3 instead of 0.
      canvas.drawOval(color, 0L, size, DrawStyleDefaults.FILL, (mask & 0x40) != 0 ? 3 : 0);
   }

   public static void drawPathDefaults(DrawTarget canvas, long color, long start, long end, long extent, StrokeSpec stroke, int mask) {
      // Mask 2 replaces start with 0; every other argument passes through unchanged.
      canvas.drawStroke(color, (mask & 2) != 0 ? 0L : start, end, extent, stroke);
   }

   public static float multiplyAdd(float value, float factor, float first, float second) {
      return value * factor + first + second;
   }

   /** Reports how long an ad request took, in seconds, or "-1" when it failed. */
   public static void reportRequestTime(String seconds) {
      // The seconds string is appended as given: 1.5 gives ad_request_time_1.5.
      AdLogger.logEvent(AdLogger.appContext, "ad_request_time_" + seconds);
   }

   public static boolean fileExists(String str) {
      return new File(str).exists();
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast checks nothing, so the original throwable propagates unchanged.
      throw (T) thrown;
   }

   /** Compose's derivedStateOf without snapshots: each read runs the calculation. */
   public static ValueState derivedState(Function0 calculation) {
      // Nothing is cached between reads.
      return calculation::invoke;
   }

   /** The long as an int, clamped to the int range. */
   public static int saturatedCast(long value) {
      // 3000000000 gives Integer.MAX_VALUE, and -3000000000 gives Integer.MIN_VALUE.
      if (value > Integer.MAX_VALUE) {
         return Integer.MAX_VALUE;
      }
      return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
   }
}
