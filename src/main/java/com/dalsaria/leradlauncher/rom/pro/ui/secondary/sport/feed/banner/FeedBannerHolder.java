/*
 * Shows one banner per feed entry, taken from the first SportBannerOne in the entry at this row's
 * source position. Binding happens in two steps: bindView resets the layout and applies the
 * entry's height, then loadData fills in the image, info text, tag and bottom label. The click and
 * key handlers read the entry again from the shared presenter by position instead of keeping a
 * copy, so they act on whatever the presenter holds at that moment.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.banner;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.banner.SportBannerOne;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.itemview.SingleBannerItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.feed.SportFeedPresenter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.vm.SportFeedVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

/**
 * 单张banner
 *
 */

public class FeedBannerHolder extends LazyViewHolder implements View.OnClickListener, View.OnKeyListener {

    private SportFeedPresenter presenter;

    private SingleBannerItemView view;
    private FocusGate controller;

    public FeedBannerHolder(ViewGroup viewGroup, SportFeedPresenter presenter, FocusGate controller) {
        super(new SingleBannerItemView(viewGroup.getContext()));
        this.presenter = presenter;
        this.controller = controller;

        view = (SingleBannerItemView) itemView;
        view.setOnClickListener(this);
        view.setOnKeyListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        // The layout is reset before the null check, so a row with no entry still starts from the
        // default layout.
        view.initLayout();
        SportFeedVM item = presenter.getItem(position.getSourcePosition());
        if (item == null) return;
        SportFeed data = item.getModel();
        view.applyHeight(data.getHeight());
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {
        SportFeedVM item = presenter.getItem(position.getSourcePosition());
        if (item == null) return;
        List<SportBannerOne> sportBannerOnes = item.getItems(SportBannerOne.class);
        if (CollectionHelper.isEmpty(sportBannerOnes)) return;

        // Only the first banner in the list is shown or clicked; any further SportBannerOne items
        // are ignored.
        SportBannerOne one = sportBannerOnes.get(0);
        view.loadImage(one.getImageUrl());
        if (one.getExtra() != null) {
            // Info and tag text are cleared explicitly on every empty path because the view is
            // recycled and would otherwise keep text from an entry bound earlier.
            if (TextFormatUtil.isEmpty(one.getExtra().getDrm())) {
                view.setInfoText("");
            } else {
                view.setInfoText(one.getExtra().getDrm());
            }

            // The coloured tag needs both text and colour. For example, a tag with an empty colour
            // string falls to setTagText("") and shows nothing.
            if (!TextFormatUtil.isEmpty(one.getExtra().getTag()) && !TextFormatUtil.isEmpty(one.getExtra().getTagColor())) {
                view.bindTag(one.getExtra().getTag(), ColorParser.parseColor(one.getExtra().getTagColor()));
            } else {
                view.setTagText("");
            }
        } else {
            view.setInfoText("");
            view.setTagText("");
        }

        // The label depends only on tagType being non-null, separately from the tag text above,
        // and it carries the bottom title with it.
        if (one.getExtra() != null && one.getExtra().getTagType() != null) {
            view.showLabel();
            view.bindInfoLabel(one.getExtra().getTagType(), one.getBottomTitle());
        } else {
            view.hideLabel();
        }
    }

    @Override
    public void onClick(View v) {
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            SportFeedVM item = presenter.getItem(position.getSourcePosition());
            if (item == null) return;
            List<SportBannerOne> sportBannerOnes = item.getItems(SportBannerOne.class);
            if (CollectionHelper.isEmpty(sportBannerOnes)) return;
            SportBannerOne one = sportBannerOnes.get(0);
            // The jump runs before the statistics report, and the ids are turned into strings by
            // concatenation with an empty string.
            JumpRouter.jumpByConfig(itemView.getContext(), one.getJumpConfig());
            //数据上报
            AlpsStatisticsHelper.getInstance().recordSecContentDefault("1", "" + one.getVodid(), "" + one.getPid(), "" + one.getRid(), "" + one.getAid(), one.getStatisticParamsInfo() == null ? null : one.getStatisticParamsInfo().toMap(), null);
        });
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of D-pad left calls canFocus on the gate. Returning false leaves the
        // event unconsumed, so normal focus movement still happens.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (controller != null) {
                controller.canFocus();
            }
        }
        return false;
    }
}
