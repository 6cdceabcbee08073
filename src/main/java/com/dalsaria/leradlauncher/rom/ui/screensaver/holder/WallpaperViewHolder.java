/*
 * Binds one recycler row, which is one page of wallpapers, to the item views inside its layout. It
 * gets the page from the adapter and hides every child first. It then shows and binds one child
 * for each item on the page, and gives it click and menu handlers that report the item's index in
 * the full list. The last index that was clicked or menu-selected is kept in the adapter's shared
 * tags, so the next bind can give focus back to that item, or to the last item if the list has
 * become shorter.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.fileupload.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.ui.screensaver.adapter.WallpaperAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;
import com.dalsaria.leradlauncher.rom.ui.screensaver.view.FitWallpaperItemView;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;

import java.util.List;

public class WallpaperViewHolder extends BaseViewHolder {
    private WallpaperAdapter adapter;

    public WallpaperViewHolder(WallpaperAdapter adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wallpaper_item, parent, false));
        this.adapter = adapter;
    }

    /**
     * The key for the remembered position in the adapter's tags, shared by all holders of the
     * adapter.
     */
    private final static int positionTagKey = 10000002;

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, SeizePosition seizePosition) {
        // Children are hidden first, so a short last page leaves its unused slots blank. For
        // example, with 7 items and 3 per page, page 2 shows one slot.
        for (int i = 0; i < ((ViewGroup) itemView).getChildCount(); i++) {
            ((ViewGroup) itemView).getChildAt(i).setVisibility(View.INVISIBLE);
        }
        List<WallpaperBeanVm> wallpapers = adapter.getItem(getSeizePosition().getSourcePosition());
        for (int i = 0; i < wallpapers.size(); i++) {
            final int itemIndex = i;
            WallpaperBean model = wallpapers.get(i).getModel();
            // Assumes the layout has at least pageSize children and that each one is a
            // FitWallpaperItemView.
            FitWallpaperItemView view = (FitWallpaperItemView) ((ViewGroup) itemView).getChildAt(i);
            view.setShowPreview(adapter.isShowCheckbox());
            // The index in the full list is page × pageSize + slot. For example, page 2, size 3,
            // slot 1 gives 7.
            view.bindItem(getSeizePosition().getSourcePosition() * adapter.getPageSize() + i, model);
            view.setVisibility(View.VISIBLE);
            view.setFocusable(true);
            // The listener is told first, and then the index is remembered so a later bind can
            // return focus to it.
            view.setClickListener(new Consumer2<View>() {
                @Override
                public void accept(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(view, getSeizePosition().getSourcePosition() * adapter.getPageSize() + itemIndex);
                        adapter.getTags().put(positionTagKey, getSeizePosition().getSourcePosition() * adapter.getPageSize() + itemIndex);
                    }
                }
            });
            view.setMenuListener(new Consumer2<View>() {
                @Override
                public void accept(View view) {
                    if (itemListener != null) {
                        itemListener.onItemSelected(getSeizePosition().getSourcePosition() * adapter.getPageSize() + itemIndex);
                        adapter.getTags().put(positionTagKey, getSeizePosition().getSourcePosition() * adapter.getPageSize() + itemIndex);
                    }
                }
            });
            view.setSelectTag(wallpapers.get(i).getSelect());
            // -1 means nothing is remembered, and then focus is left alone.
            int lastPosiotn = (int) adapter.getTags().get(positionTagKey, -1);
            if (lastPosiotn != -1) {
                int position = getSeizePosition().getSourcePosition() * adapter.getPageSize() + i;
                // The remembered index is past the end, as happens when items were removed. For
                // example, index 8 with 8 items left moves focus to the last item, index 7.
                if (lastPosiotn > adapter.getItems().size() - 1) {
                    if (position == adapter.getItems().size() - 1) {
                        view.requestFocus();
                        adapter.getTags().clear();
                    }
                } else {
                    // When the index is still in range, focus goes to that exact item. Both
                    // branches give the same result.
                    if (lastPosiotn == adapter.getItems().size() - 1 && position == lastPosiotn) {
                        view.requestFocus();
                        adapter.getTags().clear();
                    } else if (position == lastPosiotn) {
                        view.requestFocus();
                        // Clearing all tags after focus is restored makes the restore happen once,
                        // so later binds don't take focus again.
                        adapter.getTags().clear();
                    }
                }
            }

        }
    }
}
