/*
 * Checks LiveEffectUtils under Robolectric with native graphics, so bitmaps are really encoded and
 * decoded and files land in the app's own cache and external files folders. Most tests follow one
 * path: write a cfg.txt with the write helper into the folder getEffectDir returns, read it back
 * through loadEffectsByType or loadEffectsFromConfig, and check the typed effects that come out.
 * The save tests go the other way, through saveEffectConfig and then a reload. The remaining tests
 * cover several smaller areas: wallpaper lists, flags and file lists kept in shared preferences,
 * search files, the notification-listener setting, URL launching and a circle crop.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;

import com.launcher.plauncher.R;
import com.tortadex.edit.EditActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** The app half of the live-effect helper: catalogs, wallpaper folders and cfg.txt, saved lists and prefs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveEffectUtilsTest {

    /**
     * Every path helper and prefs call below resolves against this one application instance.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Creates missing parent folders first, so a cfg.txt can go straight into a wallpaper folder
     * that does not exist yet. Text is written as UTF-8, and an empty string leaves a zero-length
     * file, which is enough where only the file's presence matters.
     */
    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    /**
     * Writes a blank, fully transparent ARGB bitmap of the given size as a PNG and returns the
     * same File, so a caller can chain getPath; the size matters only where a decoded width is
     * checked later.
     */
    private static File png(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void catalogsOfferBuiltInEffectsAndFindThemByName() {
        ConfigSource marquee = LiveEffectUtils.findEffectByName("marquee");
        assertTrue(marquee instanceof RgbLightEffect);
        assertEquals(2500, ((RgbLightEffect) marquee).cycleTime);
        assertEquals(R.string.live_effect_marquee, marquee.titleRes);
        // Catalog positions are fixed, so tests and cfg entries can pick a catalog effect by its
        // index, as the fp entry's index field does below.
        assertEquals("sakura", ((ConfigSource) LiveEffectUtils.getFlowerEffects().get(10)).getInstanceName());
        // The lamps are not among all effects: an unknown name falls back to the first "none".
        assertTrue(LiveEffectUtils.containsEffectNamed("lamb1", LiveEffectUtils.getLampEffects()));
        // assertSame shows the fallback is the catalog's own first object, not a newly built one.
        assertSame(LiveEffectUtils.getAllEffects().get(0), LiveEffectUtils.findEffectByName("lamb1"));
        assertEquals("none", LiveEffectUtils.findEffectByName("lamb1").getInstanceName());
    }

    @Test
    public void aWallpapersCfgBecomesItsEffectsUnderABackground() throws Exception {
        String dir = LiveEffectUtils.getEffectDir(context, "Garden");
        // Keys and string values in cfg.txt are unquoted, which org.json's tokener accepts. This
        // rgbLightgl entry sets every corner and notch field, so each key's mapping onto a field
        // can be checked.
        String rgb = "{effectClass:rgbLightgl,effectInstanceName:m,colors:[1,2],cycleTime:900,borderType:2,borderWidth:7,"
                + "topRadius:3,bottomRadius:4,enableBreath:true,enableNotch:true,enableCycle:false,notchTopWidth:11,"
                + "notchBottomWidth:12,notchTopRadius:13,notchBottomRadius:14,notchHeight:15}";
        // Resource names here are bare file names; the loader resolves them against the wallpaper
        // folder, as the expected paths built from dir show.
        String particle = "{effectClass:particle,effectInstanceName:p,effectClassResourceList:['a.png','b.png'],"
                + "particleInstanceResourceNumList:[5,6],particleInstanceResourceMoveList:[1,2],blendFunc:1}";
        write(new File(dir, "cfg.txt"), "{bgEffect:3,effects:[" + rgb + "," + particle
                + ",{effectClass:fp,effectInstanceName:flower,index:10},{effectClass:unknown}]}");

        // There are four cfg entries plus a bgEffect key. The bgEffect key puts a BackgroundEffect
        // first, and the unknown effect class is dropped, so three parsed effects plus the
        // background make four.
        ArrayList effects = LiveEffectUtils.loadEffectsByType(context, 0, "Garden");

        assertEquals(4, effects.size());
        BackgroundEffect background = (BackgroundEffect) effects.get(0);
        // The background points at back.jpg in the folder even though no such file was written
        // here.
        assertEquals(dir + "/back.jpg", background.bgPath);
        assertEquals(3, background.bgEffect);
        // hasTouchEffect comes out true although the cfg never mentions it.
        assertTrue(background.hasTouchEffect);
        RgbLightGlEffect light = (RgbLightGlEffect) effects.get(1);
        assertArrayEquals(new int[]{1, 2}, light.colors);
        assertTrue(light.enableBreath);
        assertEquals(15, light.notchHeight);
        ParticleEffect particles = (ParticleEffect) effects.get(2);
        assertArrayEquals(new String[]{dir + "/a.png", dir + "/b.png"}, particles.resourcePaths);
        assertArrayEquals(new int[]{1, 2}, particles.resourceMoves);
        // An fp entry is not parsed into a new object: its index picks the shared flower catalog
        // instance itself, so any change made to it is seen by every other holder of that catalog
        // entry.
        assertSame(LiveEffectUtils.getFlowerEffects().get(10), effects.get(3));
    }

    @Test
    public void effectsThatDrawTheirOwnBackgroundGetNone() throws Exception {
        String dir = LiveEffectUtils.getEffectDir(context, "Pond");
        write(new File(dir, "back_hd.jpg"), "");
        // With no bgEffect key and only a wave and a clock, no BackgroundEffect is put in front.
        // The wave takes back_hd.jpg because that file exists, even though it is empty.
        write(new File(dir, "cfg.txt"), "{effects:[{effectClass:wave,effectInstanceName:w},{effectClass:clock}]}");

        ArrayList effects = LiveEffectUtils.loadEffectsByType(context, 0, "Pond");

        assertEquals(2, effects.size());
        assertEquals(dir + "/back_hd.jpg", ((WaveEffect) effects.get(0)).bgPath);
        assertTrue(effects.get(1) instanceof ClockEffect);
    }

    @Test
    public void photoFragmentsAreLayeredInTheirOrder() throws Exception {
        String dir = LiveEffectUtils.getEffectDir(context, "Layers");
        // The fragments are listed in the order c, a, b, while their order values are 3, 1, 2 and
        // their layer values 4, 2, 7.
        write(new File(dir, "cfg.txt"), "{effects:["
                + "{effectClass:photo_fragment,photo_fragment_cfg:{file_name:c.png,layer_type:3,layer:4,order:3}},"
                + "{effectClass:photo_fragment,photo_fragment_cfg:{file_name:a.png,layer_type:5,layer:2,order:1}},"
                + "{effectClass:photo_fragment,photo_fragment_cfg:{file_name:b.png,layer_type:1,layer:7,order:2}}]}");

        ArrayList effects = LiveEffectUtils.loadEffectsByType(context, 0, "Layers");

        // The c.png fragment is read at index 1 with foreLayer 7 and backLayer 2, the layer values
        // of the b and a fragments. The fragment at index 2 gets backLayer 0.
        PhotoFragmentEffect middle = (PhotoFragmentEffect) effects.get(1);
        assertEquals("c.png", middle.fileName);
        assertEquals(7, middle.foreLayer);
        assertEquals(2, middle.backLayer);
        assertEquals(0, ((PhotoFragmentEffect) effects.get(2)).backLayer);
    }

    @Test
    public void folderWallpapersLoadByTheirType() throws Exception {
        String dir = LiveEffectUtils.getEffectDir(context, "Mixed");
        write(new File(dir, "clip.mp4"), "");
        write(new File(dir, "video/back.mp4"), "");
        // One folder serves two load types. Type 2 takes the mp4 at the folder's top. The combined
        // load, with combineTypes in the top cfg.txt, builds its list from the video and effect
        // subfolders instead.
        write(new File(dir, "cfg.txt"), "{combineTypes:[2,6]}");
        write(new File(dir, "effect/cfg.txt"), "{effects:[{effectClass:clock}]}");

        ConfigSource video = (ConfigSource) LiveEffectUtils.loadEffectsByType(context, 2, "Mixed").get(0);
        assertArrayEquals(new String[]{dir + "/clip.mp4"}, video.resourcePaths);

        ArrayList combined = LiveEffectUtils.loadEffectsByType(context, 7, "Mixed");
        assertEquals(3, combined.size());
        // The background goes under everything, the video too.
        assertEquals(dir + "/effect/back.jpg", ((BackgroundEffect) combined.get(0)).bgPath);
        assertArrayEquals(new String[]{dir + "/video/back.mp4"}, ((VideoEffect) combined.get(1)).resourcePaths);
        assertTrue(combined.get(2) instanceof ClockEffect);
        // Type 3 finds nothing in this folder, and the loader returns an empty list rather than
        // null or an exception.
        assertTrue(LiveEffectUtils.loadEffectsByType(context, 3, "Mixed").isEmpty());
    }

    @Test
    public void aDiyWallpaperSavedToCfgLoadsBackTheSameEffects() throws Exception {
        // saveEffectConfig takes an activity, so a Robolectric-built EditActivity is passed
        // without being created or started.
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).get();
        String dir = LiveEffectUtils.getEffectDir(context, LiveEffectUtils.createDiyWallpaperName());
        // Generated DIY names are diy_wallpaper_ followed by one four-digit group and five
        // two-digit groups, all joined by underscores.
        assertTrue(new File(dir).getName().matches("diy_wallpaper_\\d{4}_\\d\\d_\\d\\d_\\d\\d_\\d\\d_\\d\\d"));
        // A leftover file in the target folder shows below that saving clears the folder before
        // writing.
        write(new File(dir, "stale.png"), "");

        BackgroundEffect background = new BackgroundEffect();
        // The source bitmaps live in the cache folder; the save copies them into the wallpaper
        // folder, the background as back.jpg and the picture sources under new names.
        background.bgPath = png(new File(context.getCacheDir(), "bg.png"), 8, 8).getPath();
        background.bgEffect = 2;
        PictureEffect pictures = new PictureEffect("pics");
        pictures.setResourcePaths(new String[]{png(new File(context.getCacheDir(), "p.png"), 4, 4).getPath()});
        pictures.picCount = 3;
        pictures.picRandom = true;
        BreathLightEffect breath = new BreathLightEffect("glow");
        breath.colors = new int[]{Color.RED};
        breath.cycleTime = 700;
        breath.breathWidth = 9;
        breath.breathHeight = 0.5f;
        ArrayList<ConfigSource> effects = new ArrayList<>();
        effects.add(background);
        effects.add(LiveEffectUtils.findEffectByName("snow"));
        effects.add(pictures);
        // Entry 11 of the interactive catalog is a GifEffect, and it is cast back below to compare
        // its frame times.
        effects.add((ConfigSource) LiveEffectUtils.getInteractiveEffects().get(11));
        effects.add(LiveEffectUtils.findEffectByName("marquee"));
        effects.add(breath);

        LiveEffectUtils.saveEffectConfig(editor, dir, effects);

        assertFalse(new File(dir, "stale.png").exists());
        assertTrue(new File(dir, "back.jpg").exists());
        ArrayList<ConfigSource> loaded = new ArrayList<>();
        LiveEffectUtils.loadEffectsFromConfig(dir, loaded);
        // Order is kept: each of the six effects is read back at the index it was saved at, with
        // the background still first.
        assertEquals(6, loaded.size());
        assertEquals(2, ((BackgroundEffect) loaded.get(0)).bgEffect);
        ParticleEffect snow = (ParticleEffect) loaded.get(1);
        assertEquals("snow", snow.getInstanceName());
        // The catalog snow effect comes back with 30 particles and four image files, the last one
        // decoding at 24 px wide. So its images exist as decodable files in the saved folder.
        assertEquals(30, snow.particleCount);
        assertEquals(4, snow.resourcePaths.length);
        assertEquals(24, BitmapFactory.decodeFile(snow.resourcePaths[3]).getWidth());
        PictureEffect picturesBack = (PictureEffect) loaded.get(2);
        // The single picture source is stored as 1000.png inside the folder, and picCount and
        // picRandom come back through cfg.txt unchanged.
        assertArrayEquals(new String[]{dir + "/1000.png"}, picturesBack.resourcePaths);
        assertEquals(3, picturesBack.picCount);
        assertTrue(picturesBack.picRandom);
        GifEffect water = (GifEffect) loaded.get(3);
        assertEquals(12, water.resourcePaths.length);
        assertArrayEquals(((GifEffect) effects.get(3)).frameTimes, water.frameTimes);
        // The catalog gif reloads with twelve frame files, its original frame times and a position
        // of 0.5, 0.5.
        assertArrayEquals(new float[]{0.5f, 0.5f}, water.position, 0f);
        RgbLightEffect marquee = (RgbLightEffect) loaded.get(4);
        assertArrayEquals(((RgbLightEffect) effects.get(4)).colors, marquee.colors);
        // The catalog marquee's border width comes back as 10.
        assertEquals(10, marquee.borderWidth);
        BreathLightEffect glow = (BreathLightEffect) loaded.get(5);
        assertArrayEquals(new int[]{Color.RED}, glow.colors);
        // A fractional breathHeight of 0.5 survives the round trip exactly.
        assertEquals(0.5f, glow.breathHeight, 0f);
    }

    @Test
    public void gifFrameSettingsSurviveTheSave() throws Exception {
        EditActivity editor = Robolectric.buildActivity(EditActivity.class).get();
        String dir = LiveEffectUtils.getEffectDir(context, "gif");
        GifEffect gif = new GifEffect("g");
        gif.setResourcePaths(new String[]{png(new File(context.getCacheDir(), "f.png"), 2, 2).getPath()});
        gif.position = new float[]{0.25f, 0.75f};
        gif.frameTimes = new int[]{50};
        // frame, one interval entry and an off-centre position are the fields checked after the
        // reload.
        gif.frame = 24;
        gif.intervals.put(0, 300L);
        ArrayList<ConfigSource> effects = new ArrayList<>();
        effects.add(gif);

        LiveEffectUtils.saveEffectConfig(editor, dir, effects);
        ArrayList<ConfigSource> loaded = new ArrayList<>();
        LiveEffectUtils.loadEffectsFromConfig(dir, loaded);

        // loadEffectsFromConfig puts another entry ahead of the only saved effect, so the gif is
        // read at index 1.
        GifEffect back = (GifEffect) loaded.get(1);
        assertEquals(24, back.frame);
        assertEquals(300L, (long) back.intervals.get(0));
        assertArrayEquals(new float[]{0.25f, 0.75f}, back.position, 0f);
    }

    @Test
    public void wallpaperFilesAndThumbnailsLiveInTheExternalFilesDir() throws Exception {
        File files = context.getExternalFilesDir(null);
        // Wallpaper folders are .data/<name> and thumbnails are .thumb/<name>.jpg, both under the
        // app's external files folder.
        assertEquals(new File(files, ".data/Sky").getPath(), LiveEffectUtils.getEffectDir(context, "Sky"));
        String thumb = LiveEffectUtils.getThumbnailFile(context, "Sky");
        assertEquals(new File(files, ".thumb/Sky.jpg").getPath(), thumb);

        // A 1080 by 1080 square is saved as 360 by 540, a 2:3 portrait shape, so the output is not
        // simply the source scaled down.
        LiveEffectUtils.saveCenterCroppedBitmap(Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888), thumb);

        Bitmap saved = BitmapFactory.decodeFile(thumb);
        assertEquals(360, saved.getWidth());
        assertEquals(540, saved.getHeight());
    }

    @Test
    public void savedWallpaperListsKeepOneEntryPerName() throws Exception {
        WallpaperItem item = new WallpaperItem("Sky");
        item.dataUrl = "http://127.0.0.1/Sky.zip";
        item.tab = new String[]{"blue"};
        item.isDiyWallpaper = true;
        LiveEffectUtils.saveMineWallpaper(context, item);
        item.version = 4;
        // Saving the same name twice leaves a single entry that holds the later fields, here
        // version 4 from the second save.
        LiveEffectUtils.saveMineWallpaper(context, item);

        // The mine list is stored as text under pref_mine_wallpaper_data. parseWallpapers turns it
        // back into WallpaperItem objects with their name, data link, tab array and DIY flag.
        ArrayList mine = LiveEffectUtils.parseWallpapers(ParcelHelper.getPrefs(context).getString("pref_mine_wallpaper_data", ""));
        assertEquals(1, mine.size());
        WallpaperItem back = (WallpaperItem) mine.get(0);
        assertEquals("Sky", back.wallpaperName);
        assertEquals("http://127.0.0.1/Sky.zip", back.dataUrl);
        assertArrayEquals(new String[]{"blue"}, back.tab);
        assertTrue(back.isDiyWallpaper);
        assertEquals(4, back.version);

        // Favorites are stored as a JSON object whose wallpapers array holds objects keyed by
        // name. Removing the same item leaves only Sea.
        LiveEffectUtils.saveFavoriteWallpaper(context, item);
        LiveEffectUtils.saveFavoriteWallpaper(context, new WallpaperItem("Sea"));
        LiveEffectUtils.removeFavoriteWallpaper(context, item);
        JSONArray favorites = new JSONObject(ParcelHelper.getPrefs(context).getString("pref_favorite_wallpaper_data", ""))
                .getJSONArray("wallpapers");
        assertEquals(1, favorites.length());
        assertEquals("Sea", favorites.getJSONObject(0).getString("name"));
    }

    @Test
    public void aWallpapersFileListCountsOnlyWhenEveryFileIsThere() throws Exception {
        File present = png(new File(context.getCacheDir(), "one.png"), 1, 1);
        // Each wallpaper name has its own file-list pref, with paths joined by semicolons. One
        // missing path makes the whole list count as absent, and so does a name with no pref at
        // all.
        ParcelHelper.getPrefs(context).edit().putString("pref_wallpaper_file_list_Sky", present.getPath()).commit();
        assertTrue(LiveEffectUtils.hasWallpaperFiles(context, "Sky"));
        ParcelHelper.getPrefs(context).edit().putString("pref_wallpaper_file_list_Sky", present.getPath() + ";/gone.png").commit();
        assertFalse(LiveEffectUtils.hasWallpaperFiles(context, "Sky"));
        assertFalse(LiveEffectUtils.hasWallpaperFiles(context, "Sea"));
    }

    @Test
    public void eyeProtectionPrefs() {
        // With nothing stored, protection is off and its window runs from 20:00 to 6:00.
        assertFalse(LiveEffectUtils.isEyeProtectionEnabled(context));
        assertEquals("20:00", LiveEffectUtils.getProtectionStartTime(context));
        assertEquals("6:00", LiveEffectUtils.getProtectionEndTime(context));
        LiveEffectUtils.setEyeProtection(context, true);
        assertTrue(LiveEffectUtils.isEyeProtectionEnabled(context));
    }

    @Test
    public void searchTopSitesAreKeptInATextFile() throws Exception {
        // Storage is marked as mounted first, because search files live under the external files
        // folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = LiveEffectUtils.getSearchFile(context, "TopSites.txt");
        assertEquals(new File(context.getExternalFilesDir(null), "Search/TopSites.txt"), file);
        // The written text has a newline between its two objects and the text read back has none,
        // so line breaks do not survive the write and read.
        LiveEffectUtils.writeStringToFile(context, "[{\"a\":1},\n{\"b\":2}]", "TopSites.txt");
        assertEquals("[{\"a\":1},{\"b\":2}]", LiveEffectUtils.readFileToString(file));
    }

    @Test
    public void theNotificationListenerCountsWhenAComponentOfThisAppIsEnabled() {
        assertFalse(LiveEffectUtils.isNotificationListenerEnabled(context));
        // The setting is a colon-separated list of package/class names. One entry under this app's
        // package is enough, even with another app's listener listed before it.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                "other.app/.Listener:" + context.getPackageName() + "/unnamed.Listener");
        assertTrue(LiveEffectUtils.isNotificationListenerEnabled(context));
    }

    @Test
    public void aUrlOpensInTheAppThatTakesItOrElseAChooser() {
        EditActivity activity = Robolectric.buildActivity(EditActivity.class).get();
        // With no activity able to view the link, the helper starts a chooser instead of failing.
        LiveEffectUtils.openUrlInBrowser(activity, "http://127.0.0.1/");
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        ComponentName browser = new ComponentName("some.browser", "some.browser.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // Once a browser with a default VIEW filter for http is registered, the intent goes
        // straight to that browser and carries the URL as its data.
        LiveEffectUtils.openUrlInBrowser(activity, "http://127.0.0.1/");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(browser, started.getComponent());
        assertEquals(Uri.parse("http://127.0.0.1/"), started.getData());
    }

    @Test
    public void aCircleBitmapIsClearOutsideTheCircle() {
        Bitmap square = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.BLUE);
        // The 20 by 20 blue square keeps its colour at the centre, and its corner, outside the
        // circle, becomes fully transparent pixel 0.
        Bitmap circle = LiveEffectUtils.toCircleBitmap(square);
        assertEquals(Color.BLUE, circle.getPixel(10, 10));
        assertEquals(0, circle.getPixel(0, 0));
    }
}
