/*
 * Hosts the wallpaper picker screen: it builds the local entry list, creates the adapter on its
 * list view and snaps scrolling to one card at a time. Config wallpapers are fetched once into a
 * static list shared by all instances. When the user scrolls to position 4 with no config entries
 * shown, the fragment copies that list in, or registers itself to be told when the fetch finishes.
 * The adapter reads the lists, the selection and the display view through the static accessors
 * here, and a one-second poll of a shared flag hides the loading view.
 */
package com.p.launcher.welcomeguide;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.launcher.plauncher.R;
import com.p.launcher.Utilities;
import com.p.launcher.databinding.WallpaperSelectLayoutBindingImpl;
import com.parallax.compat.LiveWallpaperDisplayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CollectionHelper;
import unnamed.NetworkHelper;
import unnamed.RequestCallback;
import unnamed.WallpaperItem;

public class WallpaperSelectFragment extends Fragment implements MoreWallpaperItemReqListener {
    /**
     * A one-element array so other code can set the flag while this class polls it; checkProgress
     * hides the loading view once it holds true.
     */
    public static final Boolean[] wallpaperCopyState = new Boolean[]{false};

    /**
     * Carries no data: local entries matter only by their number and position.
     */
    static class WallpaperInfo {
    }

    /**
     * Wallpapers looked up by name first when a card is tapped; a hit is shown without any
     * download check.
     */
    public final static HashMap<String, WallpaperItem> wallpaperInfos = new HashMap<>();
    /**
     * Config items fetched once and shared by every fragment instance; code here appends to it and
     * reads it while synchronized on the list.
     */
    public final static ArrayList<WallpaperItem> sWallpaperItems = new ArrayList<>();
    /**
     * Fragments waiting for the fetch to finish; each one is called once the fetched items have
     * been appended.
     */
    private final static HashSet<MoreWallpaperItemReqListener> sListener = new HashSet<>();

    private final ArrayList<WallpaperInfo> wallpaperInfoList = new ArrayList<>();
    private final ArrayList<WallpaperItem> wallpaperCfgInfoList = new ArrayList<>();
    /**
     * Adapter position of the highlighted card, or -1 when none is selected.
     */
    private int selected = -1;
    private LiveWallpaperDisplayView displayView;
    private WallpaperAdapter adapter;
    /**
     * Package visible so the adapter can reach the list view and the title views.
     */
    WallpaperSelectLayoutBindingImpl binding;

    public static void addMoreWallpaperItems(QuickSettingActivity activity) {
        // Fetches only while the shared list is empty, so later calls return at once.
        if (CollectionHelper.isNotEmpty(sWallpaperItems)) {
            return;
        }

        String config = "";
        if (TextUtils.isEmpty(config)) {
            NetworkHelper.request(parallax_link, new Bundle(), new RequestCallback() {
                @Override
                public void back(String config) {
                    // An empty or null response is ignored, which leaves the list empty so that a
                    // later call fetches again.
                    if (!TextUtils.isEmpty(config)) {
                        // Parsing into a fresh list first keeps the shared list locked only for
                        // the append.
                        ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
                        WallpaperSelectFragment.parseWallpaperCfg(config, wallpaperItems);
                        synchronized (sWallpaperItems) {
                            sWallpaperItems.addAll(wallpaperItems);
                        }
                        // Listeners are told after the append, so each onAddMore copies the full
                        // list.
                        synchronized (sListener) {
                            for (MoreWallpaperItemReqListener listener : sListener) {
                                listener.onAddMore();
                            }
                        }
                    }
                }
            });

        } else {
            ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
            WallpaperSelectFragment.parseWallpaperCfg(config, wallpaperItems);
            synchronized (sWallpaperItems) {
                sWallpaperItems.addAll(wallpaperItems);
            }
            synchronized (sListener) {
                for (MoreWallpaperItemReqListener listener : sListener) {
                    listener.onAddMore();
                }
            }
        }
    }

    private static String parallax_link = "https://config-server.example/wp/guide/parallax.txt";

    /**
     * Reads a JSON array of wallpaper objects into items. Name, url and preview are required, and
     * the other fields default to 0, empty or false.
     */
    public static void parseWallpaperCfg(String config, ArrayList<WallpaperItem> items) {
        // Any parse error, such as a missing name, url or preview, ends the loop; items added
        // before the error stay in the list.
        try {
            JSONArray jsonArray = new JSONArray(config);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String name = jsonObject.getString("name");
                WallpaperItem item = new WallpaperItem(name);
                String url = jsonObject.getString("url");
                String preview = jsonObject.getString("preview");
                int version = jsonObject.optInt("version", 0);
                long size = jsonObject.optLong("size", 0);
                int downloads = jsonObject.optInt("downloads", 0);
                int likes = jsonObject.optInt("upvote", 0);
                int type = jsonObject.optInt("type", 0);
                String category = jsonObject.optString("category", "");
                String categoryCn = jsonObject.optString("category_cn", "");
                String hdWallpaper = jsonObject.optString("hd_wallpaper", "");
                long hdSize = jsonObject.optLong("hd_wallpaper_size", 0);
                // Only the value 1 marks an item as prime.
                boolean prime = jsonObject.optInt("prime", 0) == 1;

                //cfg version <= 4
                int configVersion = jsonObject.optInt("cfg_version", 1);
                String[] tags_en = null;
                String[] tags_cn = null;
                // Entries whose cfg_version is above 4 are skipped entirely; a missing field
                // counts as 1, so the entry is kept.
                if (configVersion <= 4) {
                    JSONArray tags_en_array = jsonObject.optJSONArray("tab");
                    // A missing or empty tag array leaves the tags null rather than an empty
                    // array.
                    if (tags_en_array != null && tags_en_array.length() > 0) {
                        tags_en = new String[tags_en_array.length()];
                        for (int j = 0; j < tags_en_array.length(); j++) {
                            tags_en[j] = tags_en_array.getString(j);
                        }
                    }

                    JSONArray tags_cn_array = jsonObject.optJSONArray("tab_cn");
                    if (tags_cn_array != null && tags_cn_array.length() > 0) {
                        tags_cn = new String[tags_cn_array.length()];
                        for (int j = 0; j < tags_cn_array.length(); j++) {
                            tags_cn[j] = tags_cn_array.getString(j);
                        }
                    }

                    item.dataUrl = url;
                    item.previewUrl = preview;
                    item.version = version;
                    item.size = size;
                    item.downloads = downloads;
                    item.likes = likes;
                    item.tab = tags_en;
                    item.tabCN = tags_cn;
                    item.type = type;
                    item.category = category;
                    item.categoryCN = categoryCn;
                    item.hdWallpaperUrl = hdWallpaper;
                    item.hdWallpaperSize = hdSize;
                    item.isPrime = prime;

                    items.add(item);
                    // Stops after the fifth kept entry; with seven eligible entries, only the
                    // first five are added.
                    if (items.size() > 4) {
                        return;
                    }
                }
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Refreshes the config entries, which follow the local ones. With one local entry and 5 config
     * items, the range is start 1, count 5.
     */
    public static void refreshAdapter(final WallpaperSelectFragment select) {
        // Does nothing before onCreateView has created the adapter.
        if (select.adapter != null) {
            select.adapter.notifyItemRangeChanged(select.wallpaperInfoList.size(), select.wallpaperCfgInfoList.size());
        }
    }

    /**
     * These static accessors let the adapter read and change this fragment's private state.
     */
    public static LiveWallpaperDisplayView getDisplayView(WallpaperSelectFragment select) {
        return select.displayView;
    }

    public static int getSelected(WallpaperSelectFragment select) {
        return select.selected;
    }

    public static ArrayList getWallpaperCfgInfoList(WallpaperSelectFragment select) {
        return select.wallpaperCfgInfoList;
    }

    public static ArrayList getWallpaperInfoList(WallpaperSelectFragment select) {
        return select.wallpaperInfoList;
    }

    /**
     * Only updates the index; callers refresh the affected cards themselves, as the adapter's
     * click handler does.
     */
    public static void setSelected(WallpaperSelectFragment select, int selected) {
        select.selected = selected;
    }

    /**
     * Code here only iterates or changes this set while holding its monitor.
     */
    public static HashSet getListeners() {
        return sListener;
    }

    public static void runCheckProgress(WallpaperSelectFragment select) {
        select.checkProgress();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Each new view rebuilds the local list from scratch, so recreating the view does not
        // duplicate the aurora entry.
        binding = DataBindingUtil.inflate(inflater, R.layout.wallpaper_select_layout, container, false);
        wallpaperInfoList.clear();
        if (Utilities.IS_PARALLAX_LAUNCHER) {
            WallpaperInfo aurora = new WallpaperInfo();
            wallpaperInfoList.add(aurora);
        }
        // Created after the local list is filled, because the adapter's item count and edge
        // spacing read it.
        adapter = new WallpaperAdapter(WallpaperSelectFragment.this, binding.selectRv);

        // Snaps so that one card rests in place after each fling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.selectRv);
        binding.selectRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks only once scrolling stops, against the card the snap helper picks.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerSnapView = pagerSnapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (centerSnapView != null) {
                        final int position = recyclerView.getChildAdapterPosition(centerSnapView);
                        // Reaching position 4 while no config entries are shown triggers their
                        // loading.
                        if (position == 4) {
                            if (wallpaperCfgInfoList.size() == 0) {
                                // Holding the shared list's lock makes the empty check and the
                                // registration one step. The fetch callback cannot append in
                                // between, so a registered fragment is always notified.
                                synchronized (sWallpaperItems) {
                                    if (CollectionHelper.isNotEmpty(sWallpaperItems)) {
                                        onAddMore();
                                    } else {
                                        synchronized (sListener) {
                                            sListener.add(WallpaperSelectFragment.this);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // The host activity must implement View.OnClickListener, or this cast throws
        // ClassCastException; the activity handles the go-to button.
        View.OnClickListener activity = (View.OnClickListener) getActivity();
        binding.themeSelectGoto.setOnClickListener(activity);

        binding.styleToast.setOnClickListener(v -> {
            Toast toast = Toast.makeText(getActivity(), getString(R.string.instruction_description_tips),
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            // A text toast has no view of its own where the platform draws it (targets from 30
            // on); it then shows the tip as the platform styles it.
            if (toast.getView() != null) {
                TextView text = toast.getView().findViewById(android.R.id.message);

                // The toast is 60% of the screen width, e.g. 648px on a screen 1080px wide.
                int toastWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.6F);
                toast.getView().setLayoutParams(new LinearLayout.LayoutParams(toastWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
                text.setGravity(Gravity.START);
                text.setTextSize(18);
                text.setTextColor(Color.WHITE);
            }
            toast.show();
        });
        // Starts the loading poll for this view.
        checkProgress();
        return binding.getRoot();
    }

    /**
     * Display view on which the adapter shows the chosen wallpaper; until it is set, taps only
     * move the highlight.
     */
    public void setPreviewView(LiveWallpaperDisplayView displayView) {
        this.displayView = displayView;
    }

    /**
     * Appends the whole shared list, so a second call would duplicate entries. While attached, the
     * append and the adapter refresh run together on the UI thread, where the list is laid out.
     */
    @Override
    public void onAddMore() {
        // From the scroll listener this already runs on the UI thread, where runOnUiThread
        // executes the block at once; from another thread the block is posted.
        synchronized (wallpaperCfgInfoList) {
            // With no activity there is no UI thread to post to, so the items are copied directly
            // and no adapter is notified.
            if (getActivity() == null) {
                wallpaperCfgInfoList.addAll(sWallpaperItems);
            } else {
                getActivity().runOnUiThread(() -> {
                    wallpaperCfgInfoList.addAll(sWallpaperItems);
                    if (adapter != null) {
                        // Inserts after the local entries; with one local entry and five items,
                        // positions 1 to 5 are inserted.
                        adapter.notifyItemRangeInserted(wallpaperInfoList.size(), wallpaperCfgInfoList.size());
                    }
                });
            }
        }
    }

    private void checkProgress() {
        // Re-checks every second until the shared flag is true, then hides the loading view.
        if (wallpaperCopyState[0]) {
            binding.loading.setVisibility(View.GONE);
        } else if (isAdded()) {
            binding.loading.postDelayed(() -> checkProgress(), 1000);
        }
    }

    /**
     * Maps the selection back to its entry: positions below the local count index the local list,
     * and later ones the config list. With one local entry, selection 3 returns config item 2;
     * with no selection or an index past both lists, it returns null.
     */
    public Object getWallpaperSelected() {
        if (selected >= 0) {
            if (selected < wallpaperInfoList.size()) {
                return wallpaperInfoList.get(selected);
            }
            int cfgIndex = selected - wallpaperInfoList.size();
            if (cfgIndex < wallpaperCfgInfoList.size()) {
                return wallpaperCfgInfoList.get(cfgIndex);
            }
        }
        return null;
    }

}
