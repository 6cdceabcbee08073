/*
 * Base holder for SeizeRecyclerView rows. The library's onBindViewHolder is sealed here and
 * forwarded to bindItem(), which each subclass implements, and findView() caches child lookups by
 * id so repeated binds skip the view-tree search. Subclasses can report touch, selection, click
 * and refresh events through an attached ItemListener, and NoOpItemListener supplies empty
 * defaults.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.support.annotation.LayoutRes;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public abstract class BaseViewHolder extends SeizeViewHolder {

    /**
     * Maps a view id to its child view. A lookup that found nothing, including one made while
     * itemView is null, is stored as null, so it is searched again on the next call.
     */
    private final SparseArray<View> views = new SparseArray<>(); // findViewById优化

    /**
     * Stays null until setItemListener() is called.
     */
    protected ItemListener itemListener;

    /**
     * 绑定item
     */
    public abstract void bindItem(BaseViewHolder item, SeizePosition position);

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is unchecked. Asking for the wrong view type fails with ClassCastException where
     * the caller assigns the result, not inside this method.
     */
    public <T extends View> T findView(int id) {
        View v = views.get(id);
        if (null == v) {
            if (null != itemView) {
                v = itemView.findViewById(id);
            }
            views.put(id, v);
        }

        return (T) v;
    }

    /**
     * 绑定Item监听器
     */
    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }



    /**
     * Inflates resId with parent supplying the layout params but without attaching it, because
     * RecyclerView adds item views itself.
     */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int resId) {
        this(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
    }

    @Override
    public final void onBindViewHolder(SeizeViewHolder holder, SeizePosition position) {
        // Always binds this holder; the holder argument passed in by the library is not used.
        bindItem(this, position);
    }

    public static class NoOpItemListener implements ItemListener {

        @Override
        public void onStart() {

        }

        @Override
        public void onItemTouch(View view, int adapterPosition) {

        }

        @Override
        public boolean onItemLongClick(int adapterPosition) {
            // Returning false reports the long click as not handled.
            return false;
        }

        @Override
        public void onEnd() {

        }

        @Override
        public void onItemSelected(int adapterPosition) {

        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onItemClick(View v, int adapterPosition) {

        }
    }

    /**
     * 监听器 Item触摸状态监听
     */
    public interface ItemListener {

        /**
         * 开始触摸
         */
        void onStart();

        /**
         * 触摸Item
         */
        void onItemTouch(View v, int adapterPosition);

        /**
         * 长按Item
         */
        boolean onItemLongClick(int adapterPosition);

        /**
         * 结束触摸
         */
        void onEnd();


        /**
         * 选中Item
         */
        void onItemSelected(int posOnGrid);

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 点击Item
         */
        void onItemClick(View v, int adapterPosition);
    }
}
