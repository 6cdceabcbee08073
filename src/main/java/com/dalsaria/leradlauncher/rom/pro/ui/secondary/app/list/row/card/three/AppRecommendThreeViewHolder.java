/*
 * Displays one app recommendation card and reports clicks on it. loadData fills the content from
 * the shared adapter's item at the holder's source position, while bindView does nothing. A click
 * resolves the holder's position at click time and hands the listener the card's icon image and
 * that item.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.list.row.card.three;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.app.recommend.AppRecommendThree;
import com.dalsaria.leradlauncher.rom.itemview.AppRecommendThreeView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend.adapter.appthree.vm.AppRecommendThreeVM;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class AppRecommendThreeViewHolder extends LazyViewHolder implements View.OnClickListener {

    private FocusRefreshAdapter<AppRecommendThreeVM> adapter;
    private AppRecommendThreeView view;
    private ItemClickListener listener;

    AppRecommendThreeViewHolder(ViewGroup parent, FocusRefreshAdapter<AppRecommendThreeVM> adapter) {
        // The item view is an AppRecommendThreeView created in code, so the cast below and the one
        // in onClick always hold.
        super(new AppRecommendThreeView(parent.getContext()));
        this.adapter = adapter;
        itemView.setOnClickListener(this);
        view = ((AppRecommendThreeView) itemView);
    }

    void setListener(ItemClickListener l) {
        this.listener = l;
    }

    @Override
    public void loadData(SeizeViewHolder helper, SeizePosition position) {
        AppRecommendThreeVM vm = adapter.getItem(position.getSourcePosition());
        if (vm == null) {
            return;
        }
        AppRecommendThree data = vm.getModel();
        // A missing view model or model leaves the view showing whatever it last displayed.
        if (data == null) {
            return;
        }

        view.setContent(
                data.getBackImgUrl(),
                data.getIcon(),
                data.getAppName(),
                data.getDes(),
                data.getScore(0).intValue(),
                ""
        );
        view.setTagWithColor(vm.loadExtraTag(), vm.getTagColor());
    }

    @Override
    public void bindView(SeizeViewHolder helper, SeizePosition position) {
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // ClickHelper.ifNotNull skips the callback when getSeizePosition returns null. The
            // item is read from the adapter at click time rather than cached at bind.
            ClickHelper.ifNotNull(getSeizePosition(), position -> listener.onItemClick(((AppRecommendThreeView) itemView).getIconImage(), adapter.getItem(position.getSourcePosition())));
        }
    }

    /**
     * AppRecommendThreeFactory implements this and uses the icon image it receives for the jump.
     */
    interface ItemClickListener {
        void onItemClick(ImageView view, AppRecommendThreeVM vm);
    }
}
