/*
 * Binds the header of the media detail page and turns its clicks and view callbacks into
 * HeaderListener calls. The model is not cached from the adapter: loadHeaderVm looks up the feed
 * item at the holder's source position, takes its first MediaDetailHeader and wraps it in a fresh
 * MediaDetailHeaderVM carrying the current collected flag. It then stores that model in headerVm.
 * Click handling reads headerVm, so it reacts only after a bind has produced a model.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.mediadetail.feed.MediaDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.vm.MediaDetailHeaderVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.MediaCoverHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.MediaHeaderView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.view.VideoContainerView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * @desc: 详情-头布局视图
 */
public class HeaderHolder extends LazyViewHolder implements View.OnClickListener, MediaCoverHeaderView.CoverCallback, MediaHeaderView.ClickCallback {

    private MediaHeaderView headerView;
    private HeaderListener listener;
    private MediaDetailFeedAdapter adapter;
    private MediaDetailHeaderVM headerVm;
    private List<AppDownloadComb> downloads;
    /**
     * Collected flag copied into each new header model; it survives rebinding because the model is
     * rebuilt from the feed every time.
     */
    private boolean selected;

    HeaderHolder(ViewGroup parent, MediaDetailFeedAdapter adapter) {
        // The inflated layout's root must be a MediaHeaderView, as the cast below requires.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.head_view_midea_details, parent, false));
        this.adapter = adapter;
        headerView = (MediaHeaderView) itemView;
        // The holder registers itself as the view's callbacks, so those events arrive at the
        // overriding methods below, which forward them to the listener.
        headerView.setCoverCallback((MediaCoverHeaderView.CoverCallback) this);
        headerView.collectionView.setOnClickListener(this);
        headerView.playButton.setOnClickListener(this);
        headerView.descriptionView.setOnClickListener(this);
        headerView.setClickCallback((MediaHeaderView.ClickCallback) this);
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void setListener(HeaderListener listener) {
        this.listener = listener;
    }

    @Override
    protected String getLoadingText() {
        return ResourceUtil.getAppString(R.string.transition_film_cover);
    }


    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // This local shadows the field, but loadHeaderVm sets the field too, so both hold the same
        // new model.
        MediaDetailHeaderVM headerVm = loadHeaderVm(position.getSourcePosition());
        if (headerVm == null) return;
        headerView.bind(headerVm);
        // Download status is applied only after a successful bind and only once a list has been
        // given.
        if (headerView != null && downloads != null) {
            headerView.bindDownloadStatus(downloads);
        }
    }

    public void setDownloads(List<AppDownloadComb> downloadList) {
        downloads = downloadList;
        // Updates the view right away without rebuilding or rebinding the header model.
        headerView.bindDownloadStatus(downloads);
    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void onClick(View view) {
        // Nothing happens until bindView has loaded a header model.
        if (headerVm == null) return;
        int i = view.getId();
        if (i == R.id.view_tertical_media_header_collection_hicv) {
            //收藏
            if (listener != null) {
                listener.onCollectionClick(headerVm);
            }
        } else if (i == R.id.view_tertical_media_header_play_hipv) {
            //收看
            if (listener != null) {
                listener.onPlayClick(headerVm);
            }
        } else if (i == R.id.view_tertical_media_header_des_hdv) {
            //介绍弹窗
            if (listener != null) {
                // This case and the VIP buy case reload the model from the adapter instead of
                // using headerVm, and the reload also replaces headerVm with a fresh copy.
                VM vm = loadHeaderVm(getSeizePosition().getSourcePosition());
                if (vm == null) return;
                listener.onDescriptionClick(((MediaDetailHeader) vm.getModel()).getTitle(), ((MediaDetailHeader) vm.getModel()).getDescription());
            }
        } else if (i == R.id.view_tertical_media_header_vip_buy_rv) {
            //购买
            if (listener != null) {
                MediaDetailHeaderVM vm = loadHeaderVm(getSeizePosition().getSourcePosition());
                if (vm == null) return;
                listener.onVipBuyClick(vm);
            }
        }
    }

    @Override
    public void onCoverClick(@NonNull MediaDetailHeader mediaDetailHeader, @NonNull VideoContainerView videoBackgroundImageView, XImageView coverImageView) {
        if (listener != null) {
            listener.onCoverClick(mediaDetailHeader, videoBackgroundImageView, coverImageView);
        }
    }

    @Override
    public void onJump(JumpConfig jumpConfig) {
        if (listener != null) {
            listener.onJump(jumpConfig);
        }
    }

    /**
     * Returns null when the position has no feed item or the item holds no MediaDetailHeader; with
     * several headers only the first is used. Each call builds a new model, so state kept on an
     * earlier one is not carried over except the collected flag.
     */
    private MediaDetailHeaderVM loadHeaderVm(int modelIndex) {
        MediaDetailFeedVM feedVM = adapter.getItem(modelIndex);
        if (feedVM == null) {
            return null;
        }
        List items = feedVM.getItemsOfType(MediaDetailHeader.class);
        if (CollectionHelper.isEmpty(items)) {
            return null;
        }
        headerVm = new MediaDetailHeaderVM((MediaDetailHeader) items.get(0));
        headerVm.setCollected(selected);
        return headerVm;
    }

    public void setSelected(boolean isSelected) {
        // The flag is stored before rebinding so loadHeaderVm copies it into the new model; e.g.
        // after setSelected(true) the rebuilt model reports collected as true.
        this.selected = isSelected;
        bindView(this, getSeizePosition());
    }

    /**
     * onDescriptionClick gets the title and description straight from the MediaDetailHeader, while
     * the VIP buy, collection and play callbacks get the wrapped model.
     */
    public interface HeaderListener {
        void onRefresh();

        void onCoverClick(@NonNull MediaDetailHeader mediaDetailHeader, @NonNull VideoContainerView videoBackgroundImageView, XImageView coverImageView);

        void onJump(JumpConfig config);

        void onVipBuyClick(MediaDetailHeaderVM model);

        void onCollectionClick(MediaDetailHeaderVM model);

        void onPlayClick(MediaDetailHeaderVM model);

        void onDescriptionClick(String title, String description);
    }

}
