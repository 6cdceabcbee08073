package com.ralrerix.launcher.home;

import com.dalsaria.leard.leradlauncher.provider.rx.bus.RxBusSubject;
import com.dalsaria.leradlauncher.rom.bll.classref.ClassHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;

class ActivityStartSubscriber extends RxBusSubject<ClassHolder>.EventSubscriber<ClassHolder> {
    final HomeActivity homeActivity;

    ActivityStartSubscriber(HomeActivity homeActivity, RxBusSubject<ClassHolder> eventBus) {
        eventBus.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onEvent(ClassHolder classHolder) {
        // Only two classes are acted on; any other class in the event is ignored.
        // VideoSecondaryActivity enters child mode, which stores the flag and jumps to the child
        // media list.
        if (classHolder.getClazz() == VideoSecondaryActivity.class) {
            homeActivity.enterChildMode();
        } else if (classHolder.getClazz() == ChildFinishQuitActivity.class) {
            ChildFinishQuitActivity.start(homeActivity);
        }
    }
}
