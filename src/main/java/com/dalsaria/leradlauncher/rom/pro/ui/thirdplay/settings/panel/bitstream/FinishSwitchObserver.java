/*
 * Event-bus subscriber that updates the bit-stream list when a switch finishes. It clears the row
 * at the fragment's selectedIndex, shows a success toast, records the new id in the player's stats
 * and marks the matching row selected.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiSwithBitStreamFinishEvent;

import java.util.List;

class FinishSwitchObserver extends EventBus2<IQiyiSwithBitStreamFinishEvent>.EventSubscriber<IQiyiSwithBitStreamFinishEvent> {

    final BitStreamFragment fragment;

    FinishSwitchObserver(BitStreamFragment fragment, EventBus2<IQiyiSwithBitStreamFinishEvent> eventBus) {
        // EventSubscriber is an inner class of EventBus2, so the bus must be supplied as the
        // enclosing instance.
        eventBus.super();
        this.fragment = fragment;
    }

    @Override
    public void onEvent(IQiyiSwithBitStreamFinishEvent event) {
        List<FunctionFeed> items = fragment.adapter.getItems();

        if (CollectionHelper.isEmpty(items)) {
            return;
        }

        // The old highlight is cleared before the match is searched, so if no row matches the
        // event id, no row stays selected.
        if (fragment.selectedIndex != -1) {
            TextOneSelection selectedItem = (TextOneSelection) fragment.adapter.getItems().get(fragment.selectedIndex).getItem();

            if (selectedItem.isSelected()) {
                selectedItem.setSelected(false);
                fragment.adapter.notifyItemChanged(fragment.selectedIndex);
            }
        }

        fragment.showToast("切换成功");

        for (FunctionFeed feed : items) {
            if (((TextOneSelection) feed.getItem()).getCid().equals(event.getBitStreamId())) {
                // Writing curBitStreamId makes later list rebuilds mark this stream as current.
                // With selectedIndex 1 and the event id at row 3, row 1 is cleared, row 3 is
                // selected and selectedIndex becomes 3.
                IqiyiPlayerManager.getInstance().getStats().curBitStreamId = event.getBitStreamId();
                int index = items.indexOf(feed);
                if (!((TextOneSelection) items.get(index).getItem()).isSelected()) {
                    ((TextOneSelection) items.get(index).getItem()).setSelected(true);
                    fragment.adapter.notifyItemChanged(index);
                    fragment.selectedIndex = index;
                }

                break;
            }
        }
    }
}
