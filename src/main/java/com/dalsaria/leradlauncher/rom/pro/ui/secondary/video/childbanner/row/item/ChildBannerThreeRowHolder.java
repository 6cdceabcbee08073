/*
 * Shows the child-mode entrance tile, a TwoChildModeView holding two images, and forwards its
 * clicks. bindView only clears the images. loadData later fills them from the view model at the
 * source position, but only when its entrance model has exactly two inner entries. A click looks
 * up the current view model and passes it, with the clicked view id, to the ActionListener set by
 * the factory.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.item;

import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeEntrance;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeInner;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.recommend.banner.twochild.TwoChildModeView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm.ChildVideoBannerThreeVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class ChildBannerThreeRowHolder extends LazyViewHolder implements TwoChildModeView.OnItemClickListener {

    private ActionListener listener;

    private FocusRefreshAdapter<ChildVideoBannerThreeVM> vmSource;

    public ChildBannerThreeRowHolder(View parent, FocusRefreshAdapter<ChildVideoBannerThreeVM> vmSource) {
        // The item view is built in code rather than inflated, which is why itemView can be cast
        // to TwoChildModeView throughout.
        super(new TwoChildModeView(parent.getContext()));
        this.vmSource = vmSource;
        ((TwoChildModeView) itemView).setOnItemClickListener(this);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        TwoChildModeView cmView = (TwoChildModeView) itemView;
        // Clearing on bind keeps a reused view from showing the previous entry's pictures until
        // loadData sets new ones.
        cmView.clearImages();
    }

    @Override
    public void loadData(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        ChildVideoBannerThreeVM itemVM = vmSource.getItem(seizePosition.getSourcePosition());
        if (itemVM == null) {
            return;
        }
        if (itemVM.getModel() instanceof ChildVideoBannerThreeEntrance) {
            List<ChildVideoBannerThreeInner> inner = ((ChildVideoBannerThreeEntrance) itemVM.getModel()).getInner();
            // Any other count, or a non-entrance model, leaves the images cleared; for example, a
            // list of three entries shows nothing.
            if (!CollectionHelper.isEmpty(inner) && inner.size() == 2) {
                ChildVideoBannerThreeInner inner1 = inner.get(0);
                ChildVideoBannerThreeInner inner2 = inner.get(1);
                TwoChildModeView cmView = (TwoChildModeView) itemView;
                cmView.setImages(inner1.getPic(), inner2.getPic());
            }
        }
    }

    @Override
    public void onItemClick(int viewId) {
        // The position is read at click time, so the VM matches the entry the holder currently
        // shows. Without a listener or a VM, the click is dropped.
        ChildVideoBannerThreeVM itemVm = vmSource.getItem(getSeizePosition().getSourcePosition());
        if (listener != null && itemVm != null) {
            listener.onAction(itemVm, viewId);
        }
    }

    public interface ActionListener {
        void onAction(ChildVideoBannerThreeVM vm, int viewId);
    }
}
