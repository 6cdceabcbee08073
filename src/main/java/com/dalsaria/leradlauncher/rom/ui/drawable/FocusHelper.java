/*
 * Coordinates item visibility in a HorizontalFadeRecyclerView through that view's SparseArray
 * cache. cacheItemView stores item views during binding, and updateSelection hides or restores
 * them when focus changes. Both methods do nothing when an argument is null or the RecyclerView is
 * any other type. A single shared instance is reached through getInstance().
 */
package com.dalsaria.leradlauncher.rom.ui.drawable;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.fade.HorizontalFadeRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;

public class FocusHelper {

    public static FocusHelper getInstance() {
        return FocusHelper.InstanceHolder.INSTANCE;
    }

    /**
     * INSTANCE is created when this holder class is first loaded, which happens on the first
     * getInstance() call.
     */
    private static class InstanceHolder {
        private final static FocusHelper INSTANCE = new FocusHelper();
    }

    private FocusHelper() {
    }

    /**
     * 获得焦点时隐藏缓存中选中位置的view和当前view，失去焦点时显示所有缓存的view
     *
     * @param hasFocus   是否选中
     * @param viewParent 父控件，Recycleview
     * @param focusView  选中项目 view
     */
    public void updateSelection(boolean hasFocus, ViewParent viewParent, View focusView) {
        // Given cacheItemView's keys, the entry under selected position p is the item view bound
        // at p−1. On focus gain, that neighbour and the focused view are both hidden; on focus
        // loss, every cached view is shown again, including ones hidden earlier.
        if (null != focusView && null != viewParent && viewParent instanceof HorizontalFadeRecyclerView) {
            HorizontalFadeRecyclerView horizontalFadeRecyclerView = (HorizontalFadeRecyclerView) viewParent;
            int itemPosition = horizontalFadeRecyclerView.getSelectedPosition();//选中 position
            SparseArray<View> viewCache = horizontalFadeRecyclerView.getViewCache();
            if (hasFocus) {
                View lastView = viewCache.get(itemPosition);
                if (lastView != null) {
                    ViewUtils.makeInvisible(lastView);// 设置不可见
                }
                ViewUtils.makeInvisible(focusView);
            } else {
                for (int i = 0; i < viewCache.size(); i++) {
                    ViewUtils.show(viewCache.valueAt(i));// 设置可见
                }
            }
        }
    }

    /**
     *  资源绑定时，向SparseArray中缓存前一个view
     *
     * @param position                  当前item的position
     * @param focusRefreshAdapter       focusRefreshAdapter
     * @param itemView                  当前item的view
     */
    public void cacheItemView(int position, FocusRefreshAdapter focusRefreshAdapter, View itemView) {
        // Skips the last item: with 5 items, positions 0–3 pass and position 4 fails position < 4.
        if (null != itemView && null != focusRefreshAdapter && null != focusRefreshAdapter.getRecyclerView() && position < focusRefreshAdapter.getItems().size() - 1) {
            if (focusRefreshAdapter.getRecyclerView() instanceof HorizontalFadeRecyclerView) {
                HorizontalFadeRecyclerView horizontalFadeRecyclerView = (HorizontalFadeRecyclerView) focusRefreshAdapter.getRecyclerView();
                SparseArray<View> viewCache = horizontalFadeRecyclerView.getViewCache();
                // Stores itemView under position+1, so binding position 2 fills key 3.
                View lastView = viewCache.get(position + 1);
                // Only the first view stored under a key is kept, so later rebinds of that
                // position do not replace it.
                if (lastView == null) {
                    ((HorizontalFadeRecyclerView) focusRefreshAdapter.getRecyclerView()).getViewCache().put(position + 1, itemView);// 前一个view进行缓存
                }
            }
        }
    }

}
