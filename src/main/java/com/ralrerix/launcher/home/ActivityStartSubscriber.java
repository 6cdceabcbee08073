/*
 * Handles ClassHolder events for HomeActivity on the main thread. A VideoSecondaryActivity class
 * puts the home into child mode, a ChildFinishQuitActivity class starts that activity from the
 * home, and any other class is ignored.
 */
package com.ralrerix.launcher.home;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bll.classref.ClassHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.quit.ChildFinishQuitActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.VideoSecondaryActivity;

class ActivityStartSubscriber extends EventBus2<ClassHolder>.EventSubscriber<ClassHolder> {
    final HomeActivity homeActivity;

    ActivityStartSubscriber(HomeActivity homeActivity, EventBus2<ClassHolder> eventBus) {
        eventBus.super();
        this.homeActivity = homeActivity;
    }

    @Override
    public void onEvent(ClassHolder classHolder) {
        // Classes are compared by identity, so a subclass of either activity does not match.
        if (classHolder.getClazz() == VideoSecondaryActivity.class) {
            homeActivity.enterChildMode();
        } else if (classHolder.getClazz() == ChildFinishQuitActivity.class) {
            ChildFinishQuitActivity.start(homeActivity);
        }
    }
}
