/*
 * Reacts to a successful payment by refreshing the purchase data of the selected feed item. It
 * reads the header model of that item at the activity's currentFeedPosition and passes the model's
 * vipBuy to the presenter to merge. Then it rebinds that row so the list shows the merged state.
 */
package com.dalsaria.leradlauncher.rom.media.detail;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeader;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.media.MediaDetailHeaderVipBuy;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.vm.MediaDetailFeedVM;

/**
 * On payment success, syncs the header's vipBuy and refreshes the item.
 */
class PaySuccessSubscriber extends EventBus2<PaySuccessEvent>.EventSubscriber<PaySuccessEvent> {
    final MediaDetailPlayActivity activity;

    PaySuccessSubscriber(MediaDetailPlayActivity activity, EventBus2<PaySuccessEvent> bus) {
        bus.super();
        this.activity = activity;
    }

    @Override
    public void onEvent(PaySuccessEvent event) {
        // Failed payments are ignored, and so is the case where selectEpisode has not yet set a
        // position.
        if (!event.isSuccess() || activity.currentFeedPosition == null) {
            return;
        }
        MediaDetailFeedVM corsTabItemVM = activity.adapter.getItem(activity.currentFeedPosition);
        if (null == corsTabItemVM) {
            return;
        }
        // Requires the row's first model entry to be a MediaDetailHeader. The cast throws
        // otherwise, and get(0) throws on an empty list.
        MediaDetailHeader originItem = (MediaDetailHeader) corsTabItemVM.getModel().getItems().get(0);
        MediaDetailHeaderVipBuy vipBuy = originItem.getVipBuy();
        activity.getPresenter().mergeVipBuy(vipBuy);
        activity.adapter.notifyItemChanged(activity.currentFeedPosition.intValue());
    }
}
