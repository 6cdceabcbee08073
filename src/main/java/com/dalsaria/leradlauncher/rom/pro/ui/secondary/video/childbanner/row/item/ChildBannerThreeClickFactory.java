/*
 * Builds the two-tile child-mode entrance holders and handles their clicks. A watch-history tile
 * opens the first inner entry's jump target and reports the click; any other tile starts the child
 * password flow. Each password flow is tagged with this class's simple name. Between onAttach and
 * onDetach the factory listens on the event bus for PassWordFinishEvent, and an event carrying
 * that same tag opens the parent settings screen. The factory is also the ActionListener of every
 * ChildBannerThreeRowHolder it creates, so clicks travel from the view through the holder into
 * onAction.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.childbanner.row.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThree;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeEntrance;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.video.recommend.ChildVideoBannerThreeInner;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.ParentSettingActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.ChildPassWordActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.password.event.PassWordFinishEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.banner.childmode.vm.ChildVideoBannerThreeVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

import java.util.List;

public class ChildBannerThreeClickFactory extends ViewHolderFactory implements ChildBannerThreeRowHolder.ActionListener {

    private FocusRefreshAdapter<ChildVideoBannerThreeVM> vmSource;
    /**
     * Held so onDetach can unregister the same bus it subscribed to in onAttach. It stays null
     * until the first onAttach, which the null check in onDetach covers.
     */
    private EventBus2<PassWordFinishEvent> passwordSubscription;

    public ChildBannerThreeClickFactory(Context context, FocusRefreshAdapter<ChildVideoBannerThreeVM> vmSource) {
        super(context);
        this.vmSource = vmSource;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (passwordSubscription != null)
            EventBus.getInstance().unregister(PassWordFinishEvent.class, passwordSubscription);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // Events reach this factory only between onAttach and the matching onDetach.
        passwordSubscription = EventBus.getInstance().getBus(PassWordFinishEvent.class);
        passwordSubscription
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribe(passwordSubscription.new EventSubscriber<PassWordFinishEvent>() {
                    @Override
                    public void onEvent(PassWordFinishEvent passWordFinishEvent) {
                        // only react to password flows started from this factory
                        if (ChildBannerThreeClickFactory.class.getSimpleName().equals(passWordFinishEvent.getLauncherTag())) {
                            // The outer instance's context is named explicitly because the
                            // subscriber is an anonymous inner class.
                            ParentSettingActivity.start(ChildBannerThreeClickFactory.this.context);
                        }
                    }
                });
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup viewGroup) {
        ChildBannerThreeRowHolder threeRow = new ChildBannerThreeRowHolder(viewGroup, vmSource);
        // The factory becomes the click target of each row it builds, so onAction receives the
        // row's VM and the clicked view id.
        threeRow.setListener(this);
        return threeRow;
    }

    @Override
    public void onAction(ChildVideoBannerThreeVM vm, int viewId) {
        // Only the watch-history view id takes this branch; every other id, including the settings
        // entry, falls through to the password flow below.
        if (viewId == R.id.view_two_child_mode_watch_record_view) {
            ChildVideoBannerThree inner = vm.getModel();
            //点击观看历史
            if (inner instanceof ChildVideoBannerThreeEntrance) {
                List<ChildVideoBannerThreeInner> items = ((ChildVideoBannerThreeEntrance) inner).getInner();
                // With no inner entries nothing opens, but the click is still reported below.
                if (items != null && !items.isEmpty())
                    JumpRouter.jumpByConfig(context, items.get(0).getJumpConfig());//观看历史
                // Each id is turned into a String by concatenation, and absent statistic info
                // yields a null map.
                AlpsStatisticsHelper.getInstance()
                        .recordSecContentDefault("" + inner.getCid(),
                                "" + inner.getVodid(),
                                "" + inner.getPid(),
                                "" + inner.getRid(),
                                "" + inner.getAid(),
                                inner.getStatisticParamsInfo() == null ? null : inner.getStatisticParamsInfo().toMap(),
                                null
                        );
            }
        } else {
            //点击设置入口进入设置密码
            try {
                // A null user or child info throws here and lands in the catch below, which skips
                // the password step entirely.
                String password = UserUtil.getCurrentUser().getChildInfo().getPassword();
                // With no stored password the screen opens in SET_PASSWORD mode with a null
                // password; otherwise CHECK_PASSWORD mode is given the stored password. Both calls
                // pass this class's simple name as the tag that the event handler in onAttach
                // matches.
                if (TextFormatUtil.isEmpty(password)) {
                    ChildPassWordActivity.start(context, null, ChildBannerThreeClickFactory.class.getSimpleName(), ChildPassWordActivity.ActionType.SET_PASSWORD);
                } else {
                    ChildPassWordActivity.start(context, password, ChildBannerThreeClickFactory.class.getSimpleName(), ChildPassWordActivity.ActionType.CHECK_PASSWORD);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ParentSettingActivity.start(context);//用户信息丢失
            }
        }
    }
}
