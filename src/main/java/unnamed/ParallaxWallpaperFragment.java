/*
 * Shows a wallpaper list in a WallpaperRecyclerView with loading and error indicators.
 * setWallpapers rebuilds wallpaperItems according to filterType, or loads a saved list from
 * preferences and marks prime names. When the view is ready, it pushes a sorted copy to the
 * recycler view. viewReady, set in onViewCreated, gates every view access. Items and load state
 * set earlier are kept and applied once the views are bound.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.launcher.plauncher.R;
import com.tortadex.wallpaper.WallpaperRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class ParallaxWallpaperFragment extends Fragment {
    /**
     * Backing list: replaced by setWallpapers, sorted in place by setSortOrder, and always copied
     * before sorting in the other paths.
     */
    public final ArrayList wallpaperItems = new ArrayList();
    public WallpaperRecyclerView wallpaperRecyclerView;
    public View rootView;
    public ProgressBar progressBar;
    public ImageView errorImage;
    public View loadingContainer;
    public final WallpaperComparator defaultComparator = new WallpaperComparator(6);
    public final AlternateWallpaperComparator alternateComparator = new AlternateWallpaperComparator(7);
    /**
     * Starts true. setSortOrder re-sorts only when a different value arrives.
     */
    public boolean ascending = true;
    /**
     * Stays false until onViewCreated has bound the views. Until then the setters only store data.
     */
    public boolean viewReady = false;
    public int loadState = -1;
    /**
     * 1 keeps all items, 2 keeps types 1 and 4, and 4 keeps type 2. Any other value ignores the
     * passed items and loads the saved list.
     */
    public int filterType = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first inflated root is kept and returned again whenever the view is recreated.
        if (rootView == null) {
            View inflated = inflater.inflate(R.layout.parallax_wallpaper_fragment, container, false);
            rootView = inflated;
        }
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The views are looked up on the cached root, not on the view parameter; both are the same
        // object because onCreateView returned rootView.
        loadingContainer = rootView.findViewById(R.id.loadding_container);
        progressBar = rootView.findViewById(R.id.loadding);
        errorImage = rootView.findViewById(R.id.network_error);
        wallpaperRecyclerView = rootView.findViewById(R.id.wallpaper_view);
        WallpaperRecyclerView recyclerView = wallpaperRecyclerView;
        FileDownloader fileDownloader = new FileDownloader(10);
        recyclerView.setExtraWallpaperListener(fileDownloader);
        viewReady = true;
        ArrayList wallpapers = wallpaperItems;
        boolean hasList = wallpapers != null;
        if (hasList) {
            ArrayList newList = new ArrayList(wallpapers);
            // A copy is sorted with defaultComparator, whatever ascending holds, so wallpaperItems
            // keeps its own order.
            Collections.sort(newList, defaultComparator);
            wallpaperRecyclerView.setWallpaperItems(newList);
        }
        // Applies the load state recorded before the view existed.
        updateLoadState(loadState);
    }

    public final synchronized void setWallpapers(ArrayList wallpapers) {
        // A null argument leaves the current items and only refreshes the view below.
        if (wallpapers != null) {
            // Clearing first makes each call replace the items rather than append to them.
            wallpaperItems.clear();
            int filterType = this.filterType;
            if (filterType == 1) {
                wallpaperItems.addAll(wallpapers);
            } else if (filterType == 2) {
                Iterator i = wallpapers.iterator();
                while (i.hasNext()) {
                    Object next = i.next();
                    WallpaperItem item = (WallpaperItem) next;
                    int type = item.type;
                    if (type == 1 || type == 4) {
                        wallpaperItems.add(item);
                    }
                }
            } else if (filterType == 4) {
                Iterator i = wallpapers.iterator();
                while (i.hasNext()) {
                    Object next = i.next();
                    WallpaperItem item = (WallpaperItem) next;
                    int type = item.type;
                    if (type == 2) {
                        wallpaperItems.add(item);
                    }
                }
            } else {
                try {
                    // In this branch the argument's contents are not used. Items come from the
                    // string saved under pref_mine_wallpaper_data.
                    SharedPreferences prefs = ParcelHelper.getPrefs(getContext());
                    String key = "pref_mine_wallpaper_data";
                    String mine = prefs.getString(key, "");
                    ArrayList parsedData = LiveEffectUtils.parseWallpapers(mine);
                    wallpaperItems.addAll(parsedData);
                    // Sorting and prime marking run only when parsing produced at least one item.
                    boolean isMine = CollectionHelper.isNotEmpty(wallpaperItems);
                    if (isMine) {
                        Collections.sort(wallpaperItems, defaultComparator);
                        Context context = getContext();
                        SharedPreferences cachedPrefs = ParcelHelper.preferences;
                        // The SharedPreferences is cached in a static field on first use and
                        // reused on later calls.
                        if (cachedPrefs == null) {
                            cachedPrefs = context.getSharedPreferences("p_preferences_name", Context.MODE_PRIVATE);
                            ParcelHelper.preferences = cachedPrefs;
                        }
                        String primeWallpapers = cachedPrefs.getString("mine_prime_wallpapers", "");
                        boolean isEmpty = TextUtils.isEmpty(primeWallpapers);
                        if (!isEmpty) {
                            for (int index = 0; index < wallpaperItems.size(); index++) {
                                StringBuilder builder = new StringBuilder();
                                WallpaperItem targetWallpaper =
                                        (WallpaperItem) wallpaperItems.get(index);
                                String itemName = targetWallpaper.wallpaperName;
                                // A name counts as prime when the stored string contains it
                                // followed by ';', e.g. item "sea" in "sky;sea;".
                                boolean isPrime = primeWallpapers.contains(builder.append(itemName).append(';').toString());
                                if (isPrime) {
                                    // Items are only ever set to prime here, never unset.
                                    targetWallpaper.isPrime = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        ArrayList targetItems = wallpaperItems;
        boolean hasList = targetItems != null;
        if (hasList && viewReady) {
            // The view receives a freshly sorted copy, never the backing list itself.
            ArrayList newList = new ArrayList(wallpaperItems);
            Collections.sort(newList, defaultComparator);
            wallpaperRecyclerView.setWallpaperItems(newList);
        }
    }

    public final void setSortOrder(boolean newAscending) {
        if (newAscending != this.ascending) {
            this.ascending = newAscending;
            ArrayList list = wallpaperItems;
            boolean isValid = CollectionHelper.isNotEmpty(list);
            if (isValid) {
                // true selects alternateComparator and false selects defaultComparator. The
                // backing list is sorted in place and that same list is handed to the view.
                Collections.sort(list, ascending ? alternateComparator : defaultComparator);
            }
            if (viewReady) {
                wallpaperRecyclerView.setWallpaperItems(list);
            }
        }
    }

    public final void updateLoadState(int state) {
        // The state is stored even before the view is ready, so onViewCreated can replay it.
        // Values other than -1, 0, 1 and 2 change no visibility.
        loadState = state;
        if (viewReady) {
            if (state == 0) {
                loadingContainer.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
            } else if (state == -1) {
                loadingContainer.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                errorImage.setVisibility(View.GONE);
            } else if (state == 2) {
                loadingContainer.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                // Only states 2 and 1 clear the progress bar's background drawable.
                progressBar.setBackgroundDrawable(null);
                errorImage.setVisibility(View.GONE);
            } else if (state == 1) {
                loadingContainer.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                progressBar.setBackgroundDrawable(null);
                errorImage.setVisibility(View.VISIBLE);
            }
        }
    }
}
