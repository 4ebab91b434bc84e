package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import com.launcher.plauncher.R;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/** The library code that LiveEffectUtils carries as its own copies. */
@RunWith(Enclosed.class)
public class LibraryCopiesTest {

    /** OkHttp Headers.headersOf: trimmed alternating names and values, each checked. */
    @RunWith(RobolectricTestRunner.class)
    public static class OkHttpHeaders {

        @Test
        public void trimsACopyOfTheNamesAndValues() {
            String[] input = {" Accept ", " text/html\t"};

            HeaderList headers = LiveEffectUtils.buildHeaders(input);

            assertArrayEquals(new String[] {"Accept", "text/html"}, headers.namesAndValues);
            assertEquals(" Accept ", input[0]);
        }

        @Test
        public void rejectsBadNamesValuesAndCounts() {
            assertEquals("Unexpected char 0x20 at 1 in header name: x y",
                    assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.buildHeaders("x y", "1")).getMessage());
            assertEquals("Unexpected char 0x01 at 1 in X-Id value: a\u0001b",
                    assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.buildHeaders("X-Id", "a\u0001b")).getMessage());
            // The value of a sensitive header stays out of the message.
            assertEquals("Unexpected char 0x01 at 1 in Cookie value",
                    assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.buildHeaders("Cookie", "a\u0001b")).getMessage());
            assertEquals("name is empty",
                    assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.buildHeaders(" ", "1")).getMessage());
            assertEquals("Expected alternating header names and values",
                    assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.buildHeaders("Accept")).getMessage());
        }
    }

    /** androidx.core FontResourcesParserCompat: a font-family is a provider request or its <font> files. */
    @RunWith(RobolectricTestRunner.class)
    public static class FontFamilyXml {
        private static final String APP = "xmlns:app=\"http://schemas.android.com/apk/res-auto\"";
        private static final String ANDROID = "xmlns:android=\"http://schemas.android.com/apk/res/android\"";

        @Test
        public void aFamilyWithAuthorityPackageAndQueryIsAProviderRequest() throws Exception {
            XmlResourceParser parser = compiled("<font-family " + APP + " app:fontProviderAuthority=\"com.example.fonts\""
                    + " app:fontProviderPackage=\"com.example\" app:fontProviderQuery=\"Lobster\""
                    + " app:fontProviderFetchTimeout=\"300\"><font/></font-family>");

            ProviderFontEntry entry = (ProviderFontEntry) LiveEffectUtils.parseFontFamily(parser, resources(parser));

            assertEquals("com.example.fonts", entry.request.authority);
            assertEquals("com.example", entry.request.providerPackage);
            assertEquals("Lobster", entry.request.query);
            assertTrue(entry.request.certificates.isEmpty());
            assertNull(entry.fallbackRequest);
            assertEquals(1, entry.fetchStrategy);
            assertEquals(300, entry.timeoutMs);
            assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        }

        @Test
        public void otherwiseEachFontElementIsAFile() throws Exception {
            XmlResourceParser parser = compiled("<font-family " + ANDROID + "><font android:font=\"@drawable/wallpaper_preview_aurora_light\""
                    + " android:fontWeight=\"700\" android:fontStyle=\"italic\" android:ttcIndex=\"1\""
                    + " android:fontVariationSettings=\"'wdth' 80\"/><other><font/></other></font-family>");

            FontFileEntry[] fonts = ((FontFilesEntry) LiveEffectUtils.parseFontFamily(parser, resources(parser))).entries;

            assertEquals(1, fonts.length);
            assertEquals(R.drawable.wallpaper_preview_aurora_light, fonts[0].resourceId);
            assertTrue(fonts[0].fileName.endsWith("wallpaper_preview_aurora_light.png"));
            assertEquals(700, fonts[0].weight);
            assertTrue(fonts[0].italic);
            assertEquals(1, fonts[0].ttcIndex);
            assertEquals("'wdth' 80", fonts[0].variationSettings);
        }

        /** A resource parser over xml, as a compiled resource file would read it. */
        private static XmlResourceParser compiled(String xml) throws Exception {
            XmlPullParser pull = Xml.newPullParser();
            pull.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            pull.setInput(new StringReader(xml));
            return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
                    new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) -> {
                        try {
                            return XmlPullParser.class.getMethod(method.getName(), method.getParameterTypes()).invoke(pull, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        }

        /** The app's resources, reading the attributes of the parser's current tag as aapt compiles them. */
        private static Resources resources(XmlPullParser parser) {
            Resources app = RuntimeEnvironment.getApplication().getResources();
            return new Resources(app.getAssets(), app.getDisplayMetrics(), app.getConfiguration()) {
                @Override
                public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
                    org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        String pkg = parser.getAttributeNamespace(i).endsWith("/android") ? "android" : "com.launcher.plauncher";
                        builder.addAttribute(getIdentifier(parser.getAttributeName(i), "attr", pkg), parser.getAttributeValue(i));
                    }
                    return super.obtainAttributes(builder.build(), attrs);
                }
            };
        }
    }

    /** Tink AesUtil.dbl: doubling in GF(2^128), as CMAC derives its subkeys. */
    @RunWith(RobolectricTestRunner.class)
    public static class TinkDoubling {

        @Test
        public void derivesTheRfc4493Subkeys() {
            byte[] l = hex("7df76b0c1ab899b33e42f047b91b546f");
            byte[] k1 = LiveEffectUtils.doubleBlock(l);
            assertArrayEquals(hex("fbeed618357133667c85e08f7236a8de"), k1);
            // K1's top bit is set, so the reduction 0x87 goes into the last byte.
            assertArrayEquals(hex("f7ddac306ae266ccf90bc11ee46d513b"), LiveEffectUtils.doubleBlock(k1));
            assertThrows(IllegalArgumentException.class, () -> LiveEffectUtils.doubleBlock(new byte[15]));
        }

        private static byte[] hex(String s) {
            byte[] b = new byte[s.length() / 2];
            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
            }
            return b;
        }
    }

    /** androidx.core KeyEventDispatcher and ViewCompat's unhandled-key listeners below API 28. */
    @RunWith(RobolectricTestRunner.class)
    public static class KeyEventCompat {

        @Test
        public void theViewThatTookAKeyPressGetsItsReleaseFromTheLastListenerOn() {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout root = new FrameLayout(activity);
            View child = new View(activity);
            root.addView(child);
            activity.setContentView(root);
            List<String> calls = new ArrayList<>();
            ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat> listeners = new ArrayList<>();
            listeners.add((v, e) -> calls.add("first " + e.getAction()));
            listeners.add((v, e) -> calls.add("last " + e.getAction()) && e.getAction() == KeyEvent.ACTION_DOWN);
            child.setTag(R.id.tag_unhandled_key_listeners, listeners);
            WeakReference<View> registered = new WeakReference<>(child);
            UnhandledKeyEventManager.viewsWithListeners.add(registered);
            boolean[] dispatched = {false};
            int sdk = Build.VERSION.SDK_INT;
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            try {
                assertTrue(LiveEffectUtils.dispatchKeyEventCompat(e -> dispatched[0] = true, root, null,
                        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
                assertTrue(LiveEffectUtils.handleUnhandledKeyEvent(root, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
                // The release ended the capture.
                assertFalse(LiveEffectUtils.handleUnhandledKeyEvent(root, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A)));
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
                UnhandledKeyEventManager.viewsWithListeners.remove(registered);
            }

            assertFalse(dispatched[0]);
            assertEquals(List.of("last 0", "last 1", "first 1"), calls);
        }

        @Test
        public void aDialogsKeyListenerComesBeforeItsWindow() {
            Dialog dialog = new Dialog(Robolectric.buildActivity(Activity.class).setup().get());
            dialog.setOnKeyListener((d, keyCode, e) -> keyCode == KeyEvent.KEYCODE_BACK);
            boolean[] dispatched = {false};
            int sdk = Build.VERSION.SDK_INT;
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            try {
                assertTrue(LiveEffectUtils.dispatchKeyEventCompat(e -> dispatched[0] = true, null, dialog,
                        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            }
            assertFalse(dispatched[0]);
        }
    }

    /** A Kotlin suspend call: the suspended marker passes through, a finished call gives Unit. */
    @RunWith(RobolectricTestRunner.class)
    public static class SuspendWrapper {

        @Test
        public void passesTheSuspendedMarkerAndReplacesAResultWithUnit() {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ContinuationHandle continuation = new ContinuationHandle() {
            };
            List<Object> seen = new ArrayList<>();

            assertSame(suspended, LiveEffectUtils.runWithContinuation((key, lambda, cont) -> {
                seen.add(key);
                seen.add(cont);
                return suspended;
            }, "k", continuation));
            assertSame(Unit.INSTANCE, LiveEffectUtils.runWithContinuation((key, lambda, cont) -> "done", "k", continuation));
            assertEquals(List.of("k", continuation), seen);
        }
    }

    /** Play services' dynamite loader: the context class loader of a parked "GmsDynamite" thread. */
    @RunWith(RobolectricTestRunner.class)
    public static class DynamiteLoader {

        @Test
        public void parksAThreadAndKeepsTheLoaderOnceItHasOne() {
            assertNull(LiveEffectUtils.getDynamiteClassLoader());
            Thread thread = LiveEffectUtils.dynamiteLoaderThread;
            assertEquals("GmsDynamite", thread.getName());
            assertEquals("dynamiteLoader", thread.getThreadGroup().getName());
            assertTrue(thread.isAlive());

            ClassLoader loader = new URLClassLoader(new URL[0]);
            thread.setContextClassLoader(loader);
            assertSame(loader, LiveEffectUtils.getDynamiteClassLoader());
            thread.setContextClassLoader(null);
            assertSame(loader, LiveEffectUtils.getDynamiteClassLoader());
            thread.interrupt();
        }
    }

    /** androidx.collection ContainerHelpers: binary search over the hashes, then the run of equal hashes. */
    @RunWith(RobolectricTestRunner.class)
    public static class ArraySetIndex {

        @Test
        public void findsKeysInARunOfEqualHashesAndElseTheInsertionPoint() {
            ArrayHashTable table = new ArrayHashTable();
            assertEquals(-1, LiveEffectUtils.indexOfKey(table, "a", 5));
            table.size = 4;
            table.hashes = new int[] {5, 7, 7, 9};
            table.keys = new Object[] {"a", "b", "c", "d"};

            assertEquals(1, LiveEffectUtils.indexOfKey(table, "b", 7));
            assertEquals(2, LiveEffectUtils.indexOfKey(table, "c", 7));
            assertEquals(~3, LiveEffectUtils.indexOfKey(table, "x", 7));
            assertEquals(~3, LiveEffectUtils.indexOfKey(table, "x", 8));
            assertEquals(~0, LiveEffectUtils.indexOfKey(table, "x", 1));
        }
    }
}
