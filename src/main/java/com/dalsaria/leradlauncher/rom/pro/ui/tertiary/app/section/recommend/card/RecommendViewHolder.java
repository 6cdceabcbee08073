/*
 * One recommended-app card. Binding is split in two: bindView sets the title, install tag and
 * activated state, while loadData fills the icon, description, score and download count. Both look
 * up the view model by source position in the shared list and do nothing when none is found.
 * Clicks go to the listener with the card's icon view and the current item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.section.recommend.card;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailRecommend;
import com.dalsaria.leradlauncher.rom.itemview.GAppCoverItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.recommond.vm.AppDetailRecommendVM;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class RecommendViewHolder extends LazyViewHolder implements View.OnClickListener {
    private OnRecommendClickListener listener;
    private LazyAdapter<AppDetailRecommendVM> collection;

    public RecommendViewHolder(ViewGroup parent, LazyAdapter collection) {
        super(new GAppCoverItemView(parent.getContext()));
        this.collection = collection;
        this.itemView.setOnClickListener(this);
    }

    public void setListener(OnRecommendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        AppDetailRecommendVM itemData = this.collection.getItem(position.getSourcePosition());
        if (itemData == null) {
            return;
        }
        AppDetailRecommend recommend = itemData.getModel();
        GAppCoverItemView itemView = (GAppCoverItemView) this.itemView;
        itemView.bindTitle(recommend.getRecommendName(), null);
        itemView.bindInstallTag(itemData.getTag(), itemData.getTagColor());
        // The activated state is set to true for every card, whatever the tag says.
        itemView.setInstalledActivated(true);
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        AppDetailRecommendVM itemData = this.collection.getItem(position.getSourcePosition());
        if (itemData == null) {
            return;
        }
        AppDetailRecommend recommend = itemData.getModel();
        GAppCoverItemView itemView = (GAppCoverItemView) this.itemView;
        itemView.bindRank(recommend.getRecommendIcon(), recommend.getCommandDesc(), recommend.getScore(), recommend.getDownnumStr());
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(listener, itemListener -> {
            // The item is read again at click time from the holder's current position, so a
            // recycled holder reports the item it now shows. A null item drops the click.
            AppDetailRecommendVM itemData = this.collection.getItem(getSeizePosition().getSourcePosition());
            if (itemData == null) {
                return;
            }
            // The icon view is handed on so RecommendAdapter can pass it to
            // JumpRouter.jumpWithView.
            itemListener.onRecommendClick(((GAppCoverItemView) itemView).icon, itemData);
        });
    }

    public interface OnRecommendClickListener {

        void onRecommendClick(DBImageView icon, AppDetailRecommendVM itemData);
    }
}
