/*
 * Bus subscriber that copies each ChildInfoEvent into the parent settings child-info tile. It sets
 * the tile's text and chooses the empty or filled background depending on whether the info text is
 * empty.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoEvent;
import com.ralrerix.launcher.home.R;

class ChildInfoEventObserver extends EventBus2<ChildInfoEvent>.EventSubscriber<ChildInfoEvent> {

    final ParentSettingActivity activity;

    ChildInfoEventObserver(ParentSettingActivity parentSettingActivity, EventBus2<ChildInfoEvent> channel) {
        // The qualified super call is required because EventSubscriber is an inner class of the
        // given bus instance.
        channel.super();
        this.activity = parentSettingActivity;
    }

    @Override
    public void onEvent(ChildInfoEvent event) {
        activity.childInfoView.setInfo(event.getInfo());
        activity.childInfoView.setBackgroundRes(TextFormatUtil.isEmpty(event.getInfo()) ? R.drawable.icon_child_empty_info : R.drawable.icon_child_info);
    }
}
