/*
 * Binds one highlight card, a SportHighlightsItemView, to the SportHighlightsVM at its source
 * position in the shared DiffAdapter. Binding is split in two: bindView sets the title and layout
 * at once and clears the time tag, and loadData then sets the poster and the time tag. When the
 * card view calls shouldHideSelect, the holder forwards the event to the registered click listener
 * and records a statistics event for the item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.list.highlights.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.sport.SportFeedItem;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.bean.StatisticParamsInfo;
import com.dalsaria.leradlauncher.rom.itemview.sport.SportHighlightsItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.sport.team.adapter.highlights.vm.SportHighlightsVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class HighlightsItemHolder extends LazyViewHolder implements SportHighlightsItemView.OnHighlightSelectListener {
    private SportHighlightsItemView highlightsView;
    private com.wangjie.seizerecyclerview.diff.DiffAdapter<SportHighlightsVM> dataSource;
    private HighlightsClickListener clickListener;

    public HighlightsItemHolder(ViewGroup parent, com.wangjie.seizerecyclerview.diff.DiffAdapter<SportHighlightsVM> dataSource) {
        super(new SportHighlightsItemView(parent.getContext()));
        this.dataSource = dataSource;
        this.highlightsView = (SportHighlightsItemView) itemView;
        this.highlightsView.setClickListener(this);
    }

    interface HighlightsClickListener {
        /**
         * @return true-消耗掉事件， false-未消耗事件
         */
        boolean onHighlightClick(View view, SportHighlightsVM viewModel);
    }

    public void setClickListener(HighlightsClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition seizePosition) {
        SportHighlightsVM item = dataSource.getItem(seizePosition.getSourcePosition());
        if (item == null) return;

        highlightsView.setName(item.getModel().getTitle());
        highlightsView.initLayout();
        // The tag is blanked here so that a recycled card does not keep the previous item's tag
        // until loadData runs.
        highlightsView.setTimeTag("");
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition seizePosition) {
        SportHighlightsVM item = dataSource.getItem(seizePosition.getSourcePosition());
        if (item == null) return;

        highlightsView.setPoster(item.getModel().getPic());
        // getDrm is called with "" as its argument, and the tag is blanked instead when the model
        // has no extra data.
        if (item.getModel().getExtra() != null) {
            highlightsView.setTimeTag(item.getModel().getExtra().getDrm(""));
        } else {
            highlightsView.setTimeTag("");
        }
    }

    /**
     * Carries the listener result out of the lambda below, because a lambda cannot assign a local
     * variable; it is reset to false at the start of every call.
     */
    boolean handled = false;

    @Override
    public boolean shouldHideSelect(View item) {
        handled = false;
        // The lambda receives the holder's current SeizePosition; if no item is found there it
        // returns early and handled stays false.
        ClickHelper.ifNotNull(getSeizePosition(), hostPosition -> {
            SportHighlightsVM vm = dataSource.getItem(hostPosition.getSourcePosition());
            if (vm == null) return;
            if (clickListener != null && vm != null) {
                handled = clickListener.onHighlightClick(item, vm);
            }
            SportFeedItem model = vm.getModel();
            StatisticParamsInfo statisticParamsInfo = model.getStatisticParamsInfo();
            // The statistics event is recorded after the listener runs, whether the listener
            // consumed the click or is absent.
            AlpsStatisticsHelper.getInstance().recordSecContent(
                    "match_highlights",
                    "" + model.getCid(),
                    "" + model.getVodid(),
                    "" + model.getRid(),
                    "" + model.getPid(),
                    "" + model.getAid(),
                    statisticParamsInfo == null ? null : statisticParamsInfo.toMap(),
                    null
            );
        });
        return handled;
    }
}
