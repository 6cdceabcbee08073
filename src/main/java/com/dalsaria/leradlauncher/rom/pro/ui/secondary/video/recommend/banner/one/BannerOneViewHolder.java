/*
 * Shows the first single banner of a feed entry as one item and reacts to its keys and clicks.
 * Binding is split in two: bindView resets the layout and applies the entry's height, and loadData
 * picks the banner, loads its image and fills the info and tag texts. loadData stores the chosen
 * banner in a field that onClick reads to jump and report, so a click does something only after
 * loadData has found a banner. A left key press tells the shared FocusGate it may take focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.one;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base.LabelInfoExtra;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.VideoBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.SingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content.feed.RecommendFeedProvider;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.vm.VideoRecommendFeedVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class BannerOneViewHolder extends LazyViewHolder implements View.OnKeyListener, View.OnClickListener {

    private RecommendFeedProvider dataSource;

    private FocusGate listener;

    /**
     * Set by loadData and cleared at its start; null means no banner is bound, which makes onClick
     * do nothing.
     */
    private VideoBannerOne banner;

    private SingleBannerItemView view;

    public BannerOneViewHolder(ViewGroup parent, RecommendFeedProvider dataSource, FocusGate listener) {
        super(new SingleBannerItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.listener = listener;
        this.view = (SingleBannerItemView) itemView;
        this.view.setOnKeyListener(this);
        this.view.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // The layout is reset before the null check, so a reused holder is reset even when its
        // feed entry is missing.
        view.initLayout();
        VideoRecommendFeedVM feedVM = dataSource.getItem(seizePosition.getSourcePosition());
        if (feedVM == null) {
            return;
        }
        Integer height = feedVM.getModel().getHeight();
        // The height is passed through as is, including null, without the positive check the
        // banner row applies.
        view.applyHeight(height);

    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        // Clearing first keeps a click from acting on a previous position's banner when this
        // lookup finds nothing.
        banner = null;
        VideoRecommendFeedVM feedVM = dataSource.getItem(seizePosition.getSourcePosition());
        if (feedVM == null) {
            return;
        }
        List<VideoBannerOne> bannerOnes = feedVM.getItemList(VideoBannerOne.class);
        // With no banner the view is left unchanged and the banner field stays cleared.
        if (CollectionHelper.isEmpty(bannerOnes)) {
            return;
        }
        // Only the first banner is shown; any others in the list are ignored.
        banner = bannerOnes.get(0);
        view.loadImage(banner.getBannerUrl());

        LabelInfoExtra labelInfoExtra = banner.getLabelExtra();
        if(labelInfoExtra != null){
            // An empty drm value still sets empty text, so stale info from a recycled view is
            // wiped.
            if(TextFormatUtil.isEmpty(labelInfoExtra.getDrm())){
                view.setInfoText("");
            }else{
                view.setInfoText(labelInfoExtra.getDrm());
            }

            // The tag shows only when both text and color exist; e.g. a tag whose color is empty
            // clears the tag text instead of parsing an empty color.
            if(TextFormatUtil.isEmpty(labelInfoExtra.getTag()) || TextFormatUtil.isEmpty(labelInfoExtra.getTagColor())){
                view.setTagText("");
            }else{
                view.bindTag(labelInfoExtra.getTag(), ColorParser.parseColor(labelInfoExtra.getTagColor()));
            }
        }else{
            // Without label data both texts are cleared, for the same recycling reason.
            view.setInfoText("");
            view.setTagText("");
        }
    }

    @Override
    public void onClick(View view) {
        if (banner != null) {
            JumpRouter.jumpByConfig(itemView.getContext(), banner.getJumpConfig());


            StatisticsTracker.getInstance().trackSecondaryListRecommend(
                    itemView.getContext(),
                    banner.getAid(),
                    banner.getRid(),
                    banner.getPid(),
                    banner.getVodid());

            //二级统计上报处理
            AlpsStatisticsHelper.getInstance().recordSecContentDefault("" + banner.getCid(),
                    "" + banner.getVodid(),
                    "" + banner.getPid(),
                    "" + banner.getRid(),
                    "" + banner.getAid(),
                    banner.getStatisticParamsInfo() == null ? null : banner.getStatisticParamsInfo().toMap(), null);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // moving left out of the banner hands focus back to the gate
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (listener != null) {
                        listener.canFocus();
                    }
                    break;
            }
        }
        // Returning false lets the key continue to normal focus handling after the gate is
        // notified.
        return false;
    }

}
