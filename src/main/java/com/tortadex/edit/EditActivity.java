/*
 * Builds the live-wallpaper editor: onCreate points the effect panel at the wallpaper container,
 * adds one horizontal list per live-effect group with the group's index as its mode, and wires the
 * image picker and the Save button. The picker's result goes to a CallbackDispatcher of kind 4
 * built with this activity. applyPickedImage puts imageUri and imagePath into the wallpaper's
 * background effect. save writes the effect list as a config, makes a thumbnail from the
 * background, records the item among the user's wallpapers, stores it as the chosen wallpaper and
 * sets the live wallpaper service.
 */
package com.tortadex.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.tortadex.wallpaper.LiveWallpaperServices;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.BackgroundEffect;
import unnamed.CallbackDispatcher;
import unnamed.ConfigSource;
import unnamed.EffectListAdapter;
import unnamed.LiveEffectUtils;
import unnamed.WallpaperItem;
import unnamed.WallpaperPrefs;
import unnamed.WallpaperUtils;

/**
 * The live-wallpaper editor: the live-effect lists, one mode each, apply their effects to the
 * wallpaper being made; a picked image is its background; Save makes it a DIY live wallpaper.
 */
public class EditActivity extends ComponentActivity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** How a picked image is taken: 0 by its uri, 1 copied to a cache file. */
    public int pickMode;
    /**
     * decodeBackground prefers imagePath, when it is not empty, over imageUri.
     */
    public Uri imageUri;
    public String imagePath;
    public EffectContainerView effectContainerView;
    public LiveEffectContainerView liveEffectContainerView;
    private ActivityResultLauncher<String> imagePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_activity);
        effectContainerView = findViewById(R.id.effect_container);
        liveEffectContainerView = findViewById(R.id.live_effect_container);
        // Effects picked in any list go to the container view, which keeps at most one per list.
        liveEffectContainerView.effectCallback = effectContainerView;
        // This order fixes each list's mode: 0 light, 1 flower, 2 leaf, 3 lamp, 4 interactive, 5
        // particle, 6 pendulum, 7 picture, 8 weather; EffectContainerView keys applied effects by
        // this number, so reordering changes which effect replaces which.
        ArrayList[] lists = {LiveEffectUtils.getLightEffects(), LiveEffectUtils.getFlowerEffects(),
                LiveEffectUtils.getLeafEffects(), LiveEffectUtils.getLampEffects(),
                LiveEffectUtils.getInteractiveEffects(), LiveEffectUtils.getParticleEffects(),
                LiveEffectUtils.getPendulumEffects(), LiveEffectUtils.getPictureEffects(),
                LiveEffectUtils.getWeatherEffects()};
        ViewGroup listsView = findViewById(R.id.effect_lists);
        for (int mode = 0; mode < lists.length; mode++) {
            // Each list is made in code with default layout params and appended to effect_lists in
            // mode order.
            RecyclerView list = new RecyclerView(this);
            list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Each adapter gets the panel, its list's effects and its mode.
            list.setAdapter(new EffectListAdapter(liveEffectContainerView, lists[mode], mode));
            listsView.addView(list);
        }
        // Registered in onCreate, since registerForActivityResult must be called before the
        // activity is started.
        imagePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(4, this));
        findViewById(R.id.pick_background).setOnClickListener(v -> imagePicker.launch("image/*"));
        findViewById(R.id.save).setOnClickListener(v -> save());
    }

    /** Puts the picked image into the wallpaper's background effect, adding one when there is none. */
    public void applyPickedImage() {
        // The loop doesn't stop at a match, so if several background effects are present the last
        // one is used.
        BackgroundEffect background = null;
        for (ConfigSource effect : effectContainerView.effectItems) {
            if (effect instanceof BackgroundEffect) {
                background = (BackgroundEffect) effect;
            }
        }
        // Added at index 0, so the background comes first in effectItems, the list that save
        // writes.
        if (background == null) {
            background = new BackgroundEffect();
            effectContainerView.effectItems.add(0, background);
        }
        // Both fields are copied even when one is null; decodeBackground later prefers the path.
        background.bgUri = imageUri;
        background.bgPath = imagePath;
    }

    /** The picked background (its file, else its content), or null when none is picked or readable. */
    private Bitmap decodeBackground() {
        // isEmpty covers both null and "", and decodeFile returns null for a missing or
        // undecodable file.
        if (!TextUtils.isEmpty(imagePath)) {
            return BitmapFactory.decodeFile(imagePath);
        }
        if (imageUri == null) {
            return null;
        }
        // try-with-resources closes the stream; a missing or unreadable uri throws
        // FileNotFoundException, caught as IOException, and gives null.
        try (InputStream in = getContentResolver().openInputStream(imageUri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the wallpaper's effects, adds it, with a thumbnail of its background, to the user's own
     * wallpapers and sets it.
     */
    public void save() {
        // The name is the folder for the config and thumbnail and the value saved as the current
        // wallpaper's name.
        String name = LiveEffectUtils.createDiyWallpaperName();
        try {
            LiveEffectUtils.saveEffectConfig(this, LiveEffectUtils.getEffectDir(this, name), effectContainerView.effectItems);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the config can't be written, save stops before anything is recorded or set.
            return;
        }
        WallpaperItem mineItem = new WallpaperItem(name);
        mineItem.isDiyWallpaper = true;
        mineItem.thumbUrl = LiveEffectUtils.getThumbnailFile(this, name);
        // Can pass null here when no background is picked or readable.
        LiveEffectUtils.saveCenterCroppedBitmap(decodeBackground(), mineItem.thumbUrl);
        LiveEffectUtils.saveMineWallpaper(this, mineItem);
        // The type and name are saved before the broadcast and the set below, so they are in place
        // when those run.
        WallpaperPrefs.saveWallpaperType(this, 0);
        WallpaperPrefs.saveWallpaperName(this, name);
        // A running service is told, by a broadcast limited to this package through setPackage,
        // that the items changed; when it is not running, no broadcast is sent.
        if (WallpaperUtils.isServiceRunning(this, "LiveWallpaperServices")) {
            sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(getPackageName()));
        }
        // Called whether or not the service was running.
        WallpaperUtils.setLiveWallpaper(this, LiveWallpaperServices.class);
    }
}
