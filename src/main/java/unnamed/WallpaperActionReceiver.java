/*
 * Handles broadcasts for many unrelated screens, widgets and wallpaper services through one
 * receiver class. The constructor pairs a kind with a target object, and onReceive switches on
 * kind and casts target to the type that branch expects, so a mismatched pair fails with a
 * ClassCastException. Most branches first filter on the intent action and break out of the switch,
 * doing nothing, when it does not match. Several branches read and write fields on the target
 * directly, so the target's state is shared with its owner and changes from the broadcast show up
 * there immediately.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.launcher.plauncher.R;
import com.launcher.theme.store.MineWallpaperView;
import com.launcher.theme.store.WallpaperLocalView;
import com.launcher.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;
import com.launcher.theme.store.livewallpaper.videowallpaper.VideoWallpaperService;
import com.p.ad.billing.PrimeActivity;
import com.weather.widget.LiuDigtalClock;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class WallpaperActionReceiver extends BroadcastReceiver {
    /**
     * Chooses the onReceive branch: 0 to 13 have their own handling, and any other value falls to
     * the default local-wallpaper refresh.
     */
    public final int kind;
    /**
     * Owner object for the chosen branch; its required runtime type depends on kind.
     */
    public final Object target;

    public WallpaperActionReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // Each case ends in return or break, and since nothing follows the switch, the two behave
        // the same.
        switch (kind) {
            // Restarts video wallpaper playback: the old player is stopped and released, a fresh
            // one is created, and the video path is reread.
            case 13: {
                String videoPath;
                VideoWallpaperService svc = (VideoWallpaperService) target;
                VideoPlayerHolder vph = svc.playerHolder;
                // With no holder or no current player there is nothing to restart, so the
                // broadcast is ignored.
                if (vph == null) break;
                MediaPlayer mp = vph.mediaPlayer;
                if (mp == null) break;
                mp.stop();
                svc.playerHolder.mediaPlayer.release();
                svc.playerHolder.mediaPlayer = null;
                VideoWallpaperService owner = svc.playerHolder.service;
                Context ownerContext = owner.context;
                // The new player is installed before the path is read, so if the path turns out to
                // be missing it stays in the holder unconfigured.
                MediaPlayer newPlayer = new MediaPlayer();
                svc.playerHolder.mediaPlayer = newPlayer;
                try {
                    // The 200 ms pause comes before reading the multi-process preferences. An
                    // interrupt is printed and treated as a missing path.
                    Thread.sleep(200);
                    videoPath = ownerContext.getSharedPreferences("video_path_name", Context.MODE_MULTI_PROCESS).getString("video_path", null);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                    videoPath = null;
                }
                if (videoPath == null) return;
                try {
                    svc.playerHolder.mediaPlayer.setSurface(svc.playerHolder.getSurfaceHolder().getSurface());
                    svc.playerHolder.mediaPlayer.setDataSource(videoPath);
                    // Audio plays at half volume when the voice preference is on; otherwise the
                    // player is fully muted. The preference defaults to false.
                    boolean hasVoice = PreferenceManager.getDefaultSharedPreferences(ownerContext).getBoolean("wallpaper_has_voice", false);
                    if (hasVoice) {
                        svc.playerHolder.mediaPlayer.setVolume(0.5f, 0.5f);
                    } else {
                        svc.playerHolder.mediaPlayer.setVolume(0.0f, 0.0f);
                    }
                    svc.playerHolder.mediaPlayer.setLooping(true);
                    // prepare() is synchronous, so playback starts right after it. A bad path or a
                    // lost surface is only printed, and the player stays unprepared.
                    svc.playerHolder.mediaPlayer.prepare();
                    svc.playerHolder.mediaPlayer.start();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            }
            // If the wallpaper service is already running, the preview just replays and re-enables
            // the apply button. Otherwise the chosen video and option are saved, the video is
            // applied as wallpaper and the preview closes.
            case 12: {
                VideoPreviewActivity vp = (VideoPreviewActivity) target;
                if (WallpaperUtils.isServiceRunning(vp, VideoWallpaperService.class.getName())) {
                    if (vp.videoPath != null) {
                        vp.playVideo(vp.videoPath);
                    }
                    // INVISIBLE keeps the loading view's layout space.
                    vp.videoView.setVisibility(View.VISIBLE);
                    vp.loadingView.setVisibility(View.INVISIBLE);
                    vp.applyButton.setClickable(true);
                    String str = vp.getResources().getString(R.string.set_to_wallpaper);
                    vp.applyButton.setCurrentText(str);
                    // The playing flag is only ever set to true here, never cleared.
                    if (vp.videoView.isPlaying()) {
                        vp.playing = true;
                    }
                } else {
                    // Path and option are saved before setAsWallpaper is called, so they are
                    // already in place when the wallpaper is applied.
                    VideoWallpaperHelper.saveVideoPath(vp.activity, vp.videoPath);
                    VideoWallpaperHelper.saveVideoOption(vp.activity, vp.videoOption);
                    VideoWallpaperService service = vp.wallpaperService;
                    VideoPreviewActivity pv = vp.activity;
                    service.getClass();
                    VideoWallpaperService.setAsWallpaper(pv);
                    vp.finish();
                }
                return;
            }
            case 11: {
                // Reacts only to system configuration changes.
                if (!"android.intent.action.CONFIGURATION_CHANGED".equals(intent.getAction())) break;
                ConfigContainer container = (ConfigContainer) target;
                ConfigWrapper delegate = (ConfigWrapper) container.delegate;
                delegate.getClass();
                return;
            }
            case 10: {
                PrimeActivity pba = (PrimeActivity) target;
                // A null intent is tolerated here, unlike in most other branches, which read the
                // action without checking.
                if (intent == null) break;
                if (!"receiver_finish".equals(intent.getAction())) break;
                pba.finish();
                // An enter animation of 0 means no animation for the screen being revealed; the
                // closing screen uses the exit animation.
                pba.overridePendingTransition(0, R.anim.activity_out);
                return;
            }
            // One-shot refresh: it reloads local wallpapers, rebuilds the list items and redraws,
            // then unregisters the receiver stored on the view and clears that field.
            case 9: {
                MineWallpaperView mv = (MineWallpaperView) target;
                mv.wallpapers = WallpaperRepository.getLocalWallpapers();
                mv.items = MineWallpaperView.buildItems(mv.wallpapers);
                mv.adapter.notifyDataSetChanged();
                mv.context.unregisterReceiver(mv.receiver);
                mv.receiver = null;
                return;
            }
            case 8: {
                // Only the "UPDATE_ICONS" action triggers an icon refresh; any other action is
                // ignored.
                if (!Intrinsics.areEqual(intent.getAction(), "UPDATE_ICONS")) break;
                com.iconlib.edit.studio.MainActivity ma = (com.iconlib.edit.studio.MainActivity) target;
                ma.updateIcons();
                return;
            }
            case 7: {
                MainActivity feedbackActivity = (MainActivity) target;
                if (!TextUtils.equals(intent.getAction(), GetFeedBackService.ACTION_FEEDBACK)) break;
                // A missing or empty "data" extra ends the branch without touching the list.
                String datas = intent.getStringExtra("data");
                if (TextUtils.isEmpty(datas)) break;
                // New entries are inserted at the front, ahead of the ones already shown.
                feedbackActivity.feedbackList.addAll(0, FeedbackItem.parse(datas));
                if (!feedbackActivity.feedbackList.isEmpty()) {
                    // Keeps the largest entry time, starting from 0. For example, times 5, 9, 3
                    // leave 9.
                    long time = 0;
                    for (FeedbackItem cm : (ArrayList<FeedbackItem>) feedbackActivity.feedbackList) {
                        if (time >= cm.time) continue;
                        time = cm.time;
                    }
                    // commit() writes synchronously, so the stored time is on disk before the list
                    // is redrawn.
                    feedbackActivity.editor.putLong("time", time).commit();
                }
                feedbackActivity.adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                LiveWallpaperController lwc = (LiveWallpaperController) target;
                // Only the live-wallpaper-items change action refreshes the controller.
                if (!TextUtils.equals(intent.getAction(), "action_changed_live_wallpaper_items")) break;
                lwc.refresh();
                return;
            }
            case 5: {
                LiuDigtalClock ld = (LiuDigtalClock) target;
                // A null or unrecognised color extra matches none of the three names.
                String color = intent.getStringExtra("extra_color");
                boolean auto = TextUtils.equals("Auto", color);
                boolean dark = TextUtils.equals("Dark", color);
                boolean light = TextUtils.equals("Light", color);
                // The mode flags change only for a recognised name, and then exactly one becomes
                // true. For example, "Dark" gives auto=false, dark=true, light=false.
                if (auto || dark || light) {
                    LiuDigtalClock.setAutoMode(ld, auto);
                    LiuDigtalClock.setDarkMode(ld, dark);
                    LiuDigtalClock.setLightMode(ld, light);
                }
                // Runs for every broadcast, even when the mode flags were left unchanged.
                ld.onWallpaperChange();
                return;
            }
            case 4: {
                AppChangeMonitor monitor = (AppChangeMonitor) target;
                String action = intent.getAction();
                // Marked for every broadcast, before the action is checked.
                StartupTracker.mark();
                // Anything other than a package change, removal or addition goes to the
                // external-applications handling below, or is ignored.
                if (!"android.intent.action.PACKAGE_CHANGED".equals(action) && !"android.intent.action.PACKAGE_REMOVED".equals(action) && !"android.intent.action.PACKAGE_ADDED".equals(action)) {
                    if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
                        intent.getBooleanExtra("android.intent.extra.REPLACING", !AppFlags.isNewPlatform);
                        intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                        Iterator iterator = monitor.getCallbacks().iterator();
                        if (iterator.hasNext()) {
                            throw ErrorFactory.unexpectedElement(iterator);
                        }
                        break;
                    }
                    if (!"android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) break;
                    intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    Iterator iterator = monitor.getCallbacks().iterator();
                    if (iterator.hasNext()) {
                        throw ErrorFactory.unexpectedElement(iterator);
                    }
                    break;
                }
                // The package name is the scheme-specific part of the intent data URI.
                String pkgName = intent.getData().getSchemeSpecificPart();
                boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                // A null or empty package name ends the branch without consulting the callbacks.
                if (pkgName == null) break;
                if (pkgName.length() == 0) break;
                if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
                    Iterator iterator = monitor.getCallbacks().iterator();
                    if (iterator.hasNext()) {
                        throw ErrorFactory.unexpectedElement(iterator);
                    }
                } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                    // A removal with REPLACING set belongs to an app update, which Android follows
                    // with an add broadcast, so the removal is skipped.
                    if (replacing) return;
                    Iterator iterator = monitor.getCallbacks().iterator();
                    if (iterator.hasNext()) {
                        throw ErrorFactory.unexpectedElement(iterator);
                    }
                } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                    // Additions are split by whether they replace an existing install.
                    if (!replacing) {
                        Iterator iterator = monitor.getCallbacks().iterator();
                        if (iterator.hasNext()) {
                            throw ErrorFactory.unexpectedElement(iterator);
                        }
                    } else {
                        Iterator iterator = monitor.getCallbacks().iterator();
                        if (iterator.hasNext()) {
                            throw ErrorFactory.unexpectedElement(iterator);
                        }
                    }
                }
                return;
            }
            // Applies live-wallpaper preference changes to the holder's parallax wallpaper. Both
            // actions handled here are ignored while no wallpaper is attached.
            case 3: {
                LiveWallpaperHolder holder = (LiveWallpaperHolder) target;
                String action = intent.getAction();
                // On an item change, the effect list is reloaded for the stored wallpaper name and
                // type, sensitivities are reapplied, and the wallpaper is refreshed.
                if (TextUtils.equals(action, "action_changed_live_wallpaper_items")) {
                    if (holder.wallpaper != null) {
                        String lwp = ParcelHelper.getLiveWallpaperName(holder.context);
                        // The wallpaper type defaults to 0 when it was never saved.
                        int classify = ParcelHelper.getPrefs(holder.context).getInt("pref_live_wallpaper_type", 0);
                        Context context = holder.context;
                        ArrayList layerList = LiveEffectUtils.loadEffectsByType(context, classify, lwp);
                        ParallaxWallpaper pwp = holder.wallpaper;
                        // Both sensitivities default to 0.5.
                        float sx = ParcelHelper.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                        float sy = ParcelHelper.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                        pwp.sensitivityX = sx;
                        ArrayList<LayerEntry> layers = pwp.layers;
                        // Only the first layer whose drawable is a ParallaxLayer gets the X
                        // sensitivity. A null list, or no such layer, leaves just the
                        // wallpaper-level value set.
                        ParallaxLayer pl = null;
                        if (layers != null) {
                            Iterator<LayerEntry> layerIterator = layers.iterator();
                            while (layerIterator.hasNext()) {
                                AnimatedDrawable draw = layerIterator.next().drawable;
                                if (!(draw instanceof ParallaxLayer)) {
                                    draw = null;
                                }
                                pl = (ParallaxLayer) draw;
                                if (pl != null) {
                                    break;
                                }
                            }
                        }
                        if (pl != null) {
                            pl.sensitivityX = sx;
                        }
                        pwp.sensitivityY = sy;
                        // The second search finds the same first ParallaxLayer, which then
                        // receives the Y sensitivity.
                        ArrayList<LayerEntry> entries = pwp.layers;
                        pl = null;
                        if (entries != null) {
                            for (LayerEntry entry : entries) {
                                AnimatedDrawable draw = entry.drawable;
                                if (!(draw instanceof ParallaxLayer)) {
                                    draw = null;
                                }
                                pl = (ParallaxLayer) draw;
                                if (pl != null) {
                                    break;
                                }
                            }
                        }
                        if (pl != null) {
                            pl.sensitivityY = sy;
                        }
                        // The effects are replaced only after both sensitivities are set, so
                        // refresh sees the new values.
                        pwp.effects = layerList;
                        pwp.refresh();
                    }
                } else if (TextUtils.equals(action, "action_parallax_sensitivity_change") && holder.wallpaper != null) {
                    // On a sensitivity-only change, the same two values are copied to the
                    // wallpaper and to its first parallax layer, but no refresh is called and the
                    // effects stay as they are.
                    float sx = ParcelHelper.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                    float sy = ParcelHelper.getPrefs(holder.context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                    ParallaxWallpaper pwp = holder.wallpaper;
                    pwp.sensitivityX = sx;
                    ArrayList<LayerEntry> layers = pwp.layers;
                    ParallaxLayer pl = null;
                    if (layers != null) {
                        Iterator<LayerEntry> layerIterator = layers.iterator();
                        while (layerIterator.hasNext()) {
                            AnimatedDrawable draw = layerIterator.next().drawable;
                            if (!(draw instanceof ParallaxLayer)) {
                                draw = null;
                            }
                            pl = (ParallaxLayer) draw;
                            if (pl != null) {
                                break;
                            }
                        }
                    }
                    if (pl != null) {
                        pl.sensitivityX = sx;
                    }
                    pwp.sensitivityY = sy;
                    ArrayList<LayerEntry> entries = pwp.layers;
                    pl = null;
                    if (entries != null) {
                        for (LayerEntry entry : entries) {
                            AnimatedDrawable draw = entry.drawable;
                            if (!(draw instanceof ParallaxLayer)) {
                                draw = null;
                            }
                            pl = (ParallaxLayer) draw;
                            if (pl != null) {
                                break;
                            }
                        }
                    }
                    if (pl != null) {
                        pl.sensitivityY = sy;
                    }
                }
                return;
            }
            case 2: {
                FreeStyleWidget widget = (FreeStyleWidget) target;
                String action = intent.getAction();
                if (!TextUtils.equals(action, "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) break;
                // The widget's own id is the default, so a broadcast without the extra is treated
                // as addressed to this widget.
                int widgetId = intent.getIntExtra("appWidgetId", widget.appWidgetId);
                if (widgetId != widget.appWidgetId) break;
                widget.setWidgetId(widget.appWidgetId);
                return;
            }
            case 1: {
                NetworkState state = (NetworkState) target;
                // The fields are cast here to a connectivity manager and a list of picker items.
                ConnectivityManager connectivityManager = (ConnectivityManager) state.connectivityManager;
                ArrayList<PickerItem> pickerItems = (ArrayList<PickerItem>) state.callbacks;
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Connectivity is encoded as 1 when the active network is present and connected,
                // and 0 otherwise, including when there is no active network.
                int connected = networkInfo != null && networkInfo.isConnected() ? 1 : 0;
                int j = 0;
                // Each picker item's activity receives the same status, so all of them agree after
                // one broadcast.
                while (j < pickerItems.size()) {
                    CustomizationPickerActivity activity = pickerItems.get(j).activity;
                    if (connected != activity.networkStatus) {
                        activity.networkStatus = connected;
                    }
                    ++j;
                }
                return;
            }
            // Handles two actions for the bubble effect: "change_blooba" loads a new bubble
            // bitmap, and "change_border_path" replaces the effect settings from a JSON config.
            case 0: {
                BloobaHost bloobaHost = (BloobaHost) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, "change_blooba")) {
                    String path = intent.getStringExtra("blooba_path");
                    // A missing path, or a file that does not decode, leaves the current bubble
                    // unchanged.
                    if (path != null) {
                        // Tinting needs both a config and bubble colors; without either, the plain
                        // branch below loads the image untinted.
                        BloobaConfig bloobaConfig = bloobaHost.config;
                        if (bloobaConfig != null) {
                            int[] bubbleColor = bloobaConfig.bubbleColors;
                            if (bubbleColor != null) {

                                Bitmap src = BitmapFactory.decodeFile(intent.getStringExtra("blooba_path"));
                                if (src == null) return;
                                // The tinted result is drawn onto a new ARGB_8888 bitmap of the
                                // same size, so the decoded source itself is left unmodified.
                                Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(output);
                                Paint paint = new Paint();
                                // With one color, the source is multiplied by it through a color
                                // filter. Otherwise, a left-to-right gradient from the first to
                                // the second color fills the canvas, and the source is then drawn
                                // over it in MULTIPLY mode.
                                if (bloobaHost.config.bubbleColors.length == 1) {
                                    paint.setColorFilter(new PorterDuffColorFilter(bloobaConfig.bubbleColors[0], PorterDuff.Mode.MULTIPLY));
                                } else {
                                    LinearGradient gradient = new LinearGradient(0.0f, 0.0f, src.getWidth(), 0.0f, bloobaConfig.bubbleColors[0], bloobaConfig.bubbleColors[1], Shader.TileMode.CLAMP);
                                    paint.setShader(gradient);
                                    canvas.drawRect(0.0f, 0.0f, src.getWidth(), src.getHeight(), paint);
                                    paint.setShader(null);
                                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                                }
                                canvas.drawBitmap(src, 0.0f, 0.0f, paint);

                                // The bubble is replaced before it is resized, so once this line
                                // runs the host holds the new image even if the config turns out
                                // to be missing.
                                bloobaHost.bubble = new BitmapHolder(output);
                                BloobaConfig bloobaConfig1 = bloobaHost.config;
                                if (bloobaConfig1 != null) {
                                    // A size factor of 0 is replaced with 0.4, and the change is
                                    // written back to the config.
                                    if (bloobaConfig1.bubbleSize == 0.0d) {
                                        bloobaConfig1.bubbleSize = 0.4d;
                                    }
                                    // The bubble is a square sized from the host's shorter side.
                                    // For example, a 1080 by 1920 host with factor 0.4 gives
                                    // (int)(1080 * 0.4) = 432 pixels.
                                    int size = (int) (Math.min(bloobaHost.width, bloobaHost.height) * bloobaHost.config.bubbleSize);
                                    BitmapHolder bitmapHolder = bloobaHost.bubble;
                                    // Scaling passes false for filtering, so the bitmap is resized
                                    // without smoothing.
                                    bitmapHolder.value = Bitmap.createScaledBitmap((Bitmap) bitmapHolder.value, size, size, false);
                                }
                                return;
                            }
                        }
                        // The untinted path decodes the same file and applies the same default
                        // size factor and square scaling.
                        Bitmap plain = BitmapFactory.decodeFile(intent.getStringExtra("blooba_path"));
                        if (plain == null) return;
                        bloobaHost.bubble = new BitmapHolder(plain);
                        BloobaConfig bloobaConfig1 = bloobaHost.config;
                        if (bloobaConfig1 != null) {
                            if (bloobaConfig1.bubbleSize == 0.0d) {
                                bloobaConfig1.bubbleSize = 0.4d;
                            }
                            int size = (int) (Math.min(bloobaHost.width, bloobaHost.height) * bloobaHost.config.bubbleSize);
                            BitmapHolder bitmapHolder = bloobaHost.bubble;
                            bitmapHolder.value = Bitmap.createScaledBitmap((Bitmap) bitmapHolder.value, size, size, false);
                        }
                        return;
                    }
                } else if (TextUtils.equals(action, "change_border_path")) {
                    // Any parse error, including a missing key, a non-numeric color or a null
                    // config extra, is printed and stops the remaining entries. Entries processed
                    // before it keep their effect.
                    try {
                        // Every entry writes into the same single config, so with several entries
                        // the last one that parses wins, and a short toast is shown for each.
                        JSONArray effectsArray = new JSONObject(intent.getStringExtra("edit_config")).getJSONArray("effects");
                        for (int i = 0; i < effectsArray.length(); ++i) {
                            JSONObject effectObj = effectsArray.getJSONObject(i);
                            String quality = effectObj.getString("quality");
                            // Border paths are separated by semicolons; orientation, compare type
                            // and colors are separated by commas.
                            String[] borderPaths = effectObj.getString("borderPath").split(";");
                            int dividePoint = effectObj.getInt("dividePoint");
                            String divideType = effectObj.getString("divideType");
                            int bgWidth = effectObj.getInt("bgWidth");
                            int bgHeight = effectObj.getInt("bgHeight");
                            String[] orientation = effectObj.getString("orientation").split(",");
                            String[] compareType = effectObj.getString("compareType").split(",");
                            String[] colorsStr = effectObj.getString("bubbleColor").split(",");
                            int[] bubbleColor = new int[colorsStr.length];
                            // A single empty color string means no tint, so bubbleColors becomes
                            // null. One or two values are parsed as decimal ints, and any other
                            // count keeps the zero-filled array.
                            if (colorsStr.length == 1) {
                                if (!TextUtils.equals(colorsStr[0], "")) {
                                    bubbleColor[0] = Integer.parseInt(colorsStr[0]);
                                } else {
                                    bubbleColor = null;
                                }
                            } else if (colorsStr.length == 2) {
                                bubbleColor[0] = Integer.parseInt(colorsStr[0]);
                                bubbleColor[1] = Integer.parseInt(colorsStr[1]);
                            }
                            double bubbleSize = effectObj.getDouble("bubbleSize");
                            double bubbleSpeed = effectObj.getDouble("bubbleSpeed");
                            // All fields of an entry are parsed before any is assigned, so an
                            // entry that fails part-way leaves the config as the previous entry
                            // set it.
                            BloobaConfig bloobaConfig = bloobaHost.config;
                            bloobaConfig.quality = quality;
                            bloobaConfig.borderPaths = borderPaths;
                            bloobaConfig.dividePoint = dividePoint;
                            bloobaConfig.divideType = divideType;
                            bloobaConfig.bgWidth = bgWidth;
                            bloobaConfig.bgHeight = bgHeight;
                            bloobaConfig.orientation = orientation;
                            bloobaConfig.compareType = compareType;
                            bloobaConfig.bubbleColors = bubbleColor;
                            bloobaConfig.bubbleSize = bubbleSize;
                            bloobaConfig.bubbleSpeed = bubbleSpeed;
                            Toast.makeText(bloobaHost.context, "设置成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                // Any other kind: the target is a local wallpaper view, which reloads its
                // wallpaper list, redraws, and then drops its registered receiver so it fires only
                // once.
                WallpaperLocalView lv = (WallpaperLocalView) target;
                lv.wallpapers = WallpaperRepository.getLocalWallpapers();
                lv.adapter.notifyDataSetChanged();
                lv.context.unregisterReceiver(lv.receiver);
                lv.receiver = null;
                return;
            }
        }
    }
}
