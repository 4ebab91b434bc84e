/*
 * Feeds a horizontal wallpaper picker in which local entries come first and config entries follow,
 * both read from the owning fragment's lists through its static accessors. The constructor
 * attaches the adapter and waits for the first pre-draw pass to size the cards and their spacing
 * from the list's measured dimensions, then rebinds everything. Binding fills each card with a
 * bundled or remote preview and marks it selected when its position equals the fragment's
 * selection. A tap moves that selection and recolors the host title on the quick setting activity.
 * It then shows a known or already downloaded wallpaper on the fragment's display view, or
 * downloads it behind a progress dialog.
 */
package com.p.launcher.welcomeguide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.launcher.plauncher.R;
import com.p.launcher.databinding.DownloadProgressContentDialogBinding;
import com.p.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;
import com.parallax.compat.LiveWallpaperDisplayView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.DownloadCallback;
import unnamed.DownloadDismissListener;
import unnamed.DownloadEntry;
import unnamed.DownloadProgressDialog;
import unnamed.DownloadTask;
import unnamed.WallpaperFileUtils;
import unnamed.WallpaperItem;
import unnamed.WallpaperPrefs;

final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owner whose lists, selection and display view every method reads; the adapter keeps no item
     * data of its own.
     */
    final WallpaperSelectFragment fragment;
    public WallpaperAdapter(WallpaperSelectFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;
        // Horizontal and not reversed, so position 0 sits at the left edge, which gets the full
        // gap below.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(this);
        // Sizes can only be known once the list has been measured, so they are computed in the
        // first pre-draw pass instead of in the constructor.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int parentWidth = recyclerView.getWidth();
                int parentHeight = recyclerView.getHeight();
                // Shrink the item until it fits the list height
                itemWidth = (int) (parentWidth * 0.66f);
                // A card is the image at 2.166 times its width plus the checkbox strip below it.
                itemHeight = (int) (itemWidth * 2.166f + checkboxHeight);
                // Example at density 3 on a 1080 by 1500 list: width starts at 712 and height at
                // 1638. Each step trims 10px of width, about 21.66px of height, so seven steps
                // reach width 642 and height 1486.
                while (itemHeight > parentHeight) {
                    itemWidth = itemWidth - 10;
                    itemHeight = (int) (itemWidth * 2.166f + checkboxHeight);
                }
                // 16dp converted with the system display density. It is the outer edge gap, and a
                // quarter of it pads each inner side, e.g. 48px outside, 12px per inner side and
                // 24px between two cards.
                leftGap = (int) (16 * Resources.getSystem().getDisplayMetrics().density);
                // Centers the cards vertically; in the example above, (1500 - 1486) / 2 gives 7px
                // on top.
                int topGap = (parentHeight - itemHeight) / 2;
                // Added inside a listener that removes itself, so the decoration is registered
                // once per adapter.
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int position = parent.getChildAdapterPosition(view);
                        outRect.top = topGap;
                        // The first card takes the full gap on its left, so the row starts inset
                        // from the screen edge.
                        if (position == 0) {
                            outRect.left = leftGap;
                            outRect.right = leftGap / 4;
                        } else {
                            int start = WallpaperSelectFragment.getWallpaperInfoList(fragment).size();
                            int end = start + WallpaperSelectFragment.getWallpaperCfgInfoList(fragment).size();
                            // The last index is local count plus config count minus one; that card
                            // mirrors the first with the full gap on its right.
                            if (position == (end - 1)) {
                                outRect.left = leftGap / 4;
                                outRect.right = leftGap;
                            } else {
                                outRect.left = leftGap / 4;
                                outRect.right = leftGap / 4;
                            }
                        }
                    }
                });
                // Rebinds cards that were bound before the sizes were known, while itemWidth and
                // itemHeight were still 0.
                notifyDataSetChanged();
                // Removing itself keeps the sizing to a single pass; returning false cancels this
                // frame, so the next draw already uses the new sizes.
                recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
    }

    /**
     * Pixel sizes filled by the pre-draw pass; they stay 0 until it runs.
     */
    int itemWidth = 0;
    int itemHeight = 0;
    int leftGap = 0;
    /**
     * Height of the checkbox and label strip under each image, 32dp converted with the system
     * density.
     */
    final int checkboxHeight = (int) (32 * Resources.getSystem().getDisplayMetrics().density);

    @Override
    public int getItemCount() {
        // Local entries fill positions 0 up to the local count minus one, and config entries
        // follow. Binding and the item decoration use the same split.
        return WallpaperSelectFragment.getWallpaperInfoList(fragment).size() + WallpaperSelectFragment.getWallpaperCfgInfoList(fragment).size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated binding is kept on the holder so that bind and click code reach the child
        // views without lookups.
        WallpaperSelectItemLayoutBindingImpl itemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.wallpaper_select_item_layout, parent, false);
        WallpaperHolder holder = new WallpaperHolder(itemBinding.getRoot());
        holder.itemBinding = itemBinding;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperHolder holder = (WallpaperHolder) viewHolder;
        View itemView = holder.itemView;
        WallpaperSelectItemLayoutBindingImpl binding = holder.itemBinding;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null) {
            // Every card gets the computed size, so a rebind after the pre-draw pass resizes cards
            // created earlier.
            lp.width = itemWidth;
            lp.height = itemHeight;
        }

        View selectBg = binding.themeSelectBg;
        TextView textView = binding.themeCheckTv;
        ShapeableImageView imageView = binding.themeIv;
        // The highlight background covers only the image area, leaving the checkbox strip outside
        // it.
        lp = selectBg.getLayoutParams();
        if (lp != null) {
            lp.width = itemWidth;
            lp.height = itemHeight - checkboxHeight;
        }
        // Name used as the lookup key on click; it stays empty when the position lies past both
        // lists.
        String name = "";
        // Every position inside the local list shows the same bundled aurora preview and name.
        if (WallpaperSelectFragment.getWallpaperInfoList(fragment).size() > position) {
            imageView.setImageResource(R.drawable.wallpaper_preview_aurora_light);
            textView.setText(R.string.android_wallpaper_preview_name_1);
            name = "Aurora light";
        } else if (WallpaperSelectFragment.getWallpaperInfoList(fragment).size()
                + WallpaperSelectFragment.getWallpaperCfgInfoList(fragment).size() > position) {
            // Offsets the position by the local count to index the config list; with one local
            // entry, position 3 reads config item 2.
            WallpaperItem item = (WallpaperItem) WallpaperSelectFragment.getWallpaperCfgInfoList(fragment).get(position - WallpaperSelectFragment.getWallpaperInfoList(fragment).size());
            // Loads the remote preview center-cropped into the card, with the request tied to the
            // activity's lifecycle.
            Glide.with(fragment.getActivity()).load(item.previewUrl)
                    .centerCrop()
                    .into(imageView);
            textView.setText(item.wallpaperName);
            name = item.wallpaperName;
        }

        // Each of the four views mirrors whether this position is the fragment's selection; the
        // click handler below keeps the same four in step.
        binding.themeSelectBg.setSelected(position == WallpaperSelectFragment.getSelected(fragment));
        imageView.setSelected(position == WallpaperSelectFragment.getSelected(fragment));
        binding.themeCheckIv.setSelected(position == WallpaperSelectFragment.getSelected(fragment));
        textView.setSelected(position == WallpaperSelectFragment.getSelected(fragment));

        // Copied into an effectively final local so that the click listener can capture it.
        String finalName = name;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WallpaperSelectItemLayoutBindingImpl itemBinding = holder.itemBinding;
                // Reads the holder's current position at click time, so tapping the card that is
                // already selected does nothing.
                if (holder.getAbsoluteAdapterPosition() != WallpaperSelectFragment.getSelected(fragment)) {
                    WallpaperHolder lastHolder = null;
                    if (WallpaperSelectFragment.getSelected(fragment) >= 0) {
                        // Only a visible, bound row returns a holder here.
                        lastHolder = (WallpaperHolder) fragment.binding.selectRv.findViewHolderForAdapterPosition(WallpaperSelectFragment.getSelected(fragment));
                    }
                    if (lastHolder != null) {
                        WallpaperSelectItemLayoutBindingImpl binding = lastHolder.itemBinding;
                        binding.themeSelectBg.setSelected(false);
                        binding.themeIv.setSelected(false);
                        binding.themeCheckIv.setSelected(false);
                        binding.themeCheckTv.setSelected(false);
                    } else {
                        // With no holder for the old row, a rebind of that position is requested
                        // so its highlight is cleared against the new selection.
                        notifyItemChanged(WallpaperSelectFragment.getSelected(fragment));
                    }
                    itemBinding.themeIv.setSelected(true);
                    itemBinding.themeSelectBg.setSelected(true);
                    itemBinding.themeCheckIv.setSelected(true);
                    itemBinding.themeCheckTv.setSelected(true);
                    WallpaperSelectFragment.setSelected(fragment, holder.getAbsoluteAdapterPosition());
                    // Without a display view set through setPreviewView, a tap only moves the
                    // highlight.
                    if (WallpaperSelectFragment.getDisplayView(fragment) != null) {
                        if (fragment.getActivity() instanceof QuickSettingActivity) {
                            // Uses the position captured at bind time. Position 3 turns the title
                            // and tip icon black and passes false to the activity; any other
                            // position turns them white and passes true.
                            if (position == 3) {
                                fragment.binding.chooseStyle.setTextColor(Color.BLACK);
                                fragment.binding.styleToast.setColorFilter(Color.BLACK);
                                ((QuickSettingActivity) fragment.getActivity()).updateTextViewColor(false);
                            } else {
                                ((QuickSettingActivity) fragment.getActivity()).updateTextViewColor(true);
                                fragment.binding.chooseStyle.setTextColor(Color.WHITE);
                                fragment.binding.styleToast.setColorFilter(Color.WHITE);
                            }
                        }
                        LiveWallpaperDisplayView displayView = WallpaperSelectFragment.getDisplayView(fragment);
                        HashMap<String, WallpaperItem> wallpaperInfos = WallpaperSelectFragment.wallpaperInfos;
                        // Entries known by name in the shared map are shown and saved at once,
                        // with no download check.
                        WallpaperItem selectedItem = wallpaperInfos.get(finalName);
                        displayView.currentItem = selectedItem;
                        if (selectedItem != null) {
                            displayView.showWallpaper(selectedItem.type, selectedItem.wallpaperName);
                            WallpaperPrefs.saveWallpaperName(displayView.getContext(), displayView.currentItem.wallpaperName);
                            WallpaperPrefs.saveWallpaperType(displayView.getContext(), displayView.currentItem.type);
                            return;
                        }
                        // Otherwise the name is matched against the fetched config items.
                        ArrayList<WallpaperItem> sWallpaperItems = WallpaperSelectFragment.sWallpaperItems;
                        for (int i = 0; i < sWallpaperItems.size(); i++) {
                            if (TextUtils.equals(finalName, sWallpaperItems.get(i).wallpaperName)) {
                                displayView.currentItem = sWallpaperItems.get(i);
                                // A local copy counts as current when its saved version is at
                                // least the item's version and its files exist. For example, a
                                // saved version 2 against item version 3 forces a download even
                                // when the files are present.
                                if (WallpaperPrefs.getWallpaperVersion(displayView.getContext(), displayView.currentItem.wallpaperName) >= displayView.currentItem.version
                                        && WallpaperFileUtils.isWallpaperDownloaded(displayView.getContext(), displayView.currentItem.wallpaperName)) {
                                    WallpaperPrefs.saveWallpaperName(displayView.getContext(), displayView.currentItem.wallpaperName);
                                    WallpaperPrefs.saveWallpaperType(displayView.getContext(), displayView.currentItem.type);
                                    WallpaperItem current = displayView.currentItem;
                                    displayView.showWallpaper(current.type, current.wallpaperName);
                                } else {
                                    // Missing or outdated locally: download it while showing a progress dialog
                                    WallpaperItem downloadItem = displayView.currentItem;
                                    Context context = displayView.getContext();
                                    // Throws NullPointerException when the view has no context.
                                    DownloadProgressDialog dialog = new DownloadProgressDialog(Objects.requireNonNull(context));
                                    LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
                                    DownloadProgressContentDialogBinding dialogBinding = DataBindingUtil.inflate(inflater,
                                            R.layout.download_progress_content_dialog, null, false);
                                    dialog.binding = dialogBinding;
                                    dialog.show();
                                    HashMap downloadDialogs = displayView.downloadDialogs;
                                    // An item already in the map has a download running, so only
                                    // the new dialog is stored for it and no second task starts.
                                    if (downloadDialogs.containsKey(downloadItem)) {
                                        downloadDialogs.put(downloadItem, dialog);
                                    } else {
                                        String wallpaperName = downloadItem.wallpaperName;
                                        String dir = WallpaperFileUtils.getWallpaperDir(context);
                                        // The archive is named after the wallpaper, e.g. Ocean
                                        // becomes Ocean.zip in the wallpaper directory.
                                        String fileName = downloadItem.wallpaperName + ".zip";
                                        DownloadEntry entry = new DownloadEntry(displayView.currentItem.dataUrl, dir, fileName, dir);
                                        ArrayList<DownloadEntry> entries = new ArrayList<>();
                                        entries.add(entry);
                                        DownloadTask task = new DownloadTask(entries, displayView.currentItem.downControl);
                                        // The dialog is registered under the item before the task
                                        // starts, which is how the branch above recognizes a
                                        // running download.
                                        downloadDialogs.put(downloadItem, dialog);
                                        dialog.setOnDismissListener(new DownloadDismissListener(displayView, downloadItem));
                                        task.listener = new DownloadCallback(displayView, context, wallpaperName, downloadItem);
                                        // Runs on the shared thread pool rather than the serial
                                        // default executor, so it does not wait behind other
                                        // AsyncTasks.
                                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
