/*
 * Shows the player's bit streams as a single-choice list and turns a pick into a switch request on
 * the event bus. The injected presenter builds the list and returns it through showFunctions.
 * Picks must pass VIP and login checks before IQiyiPlaySwitchBitStreamEvent is posted.
 * FinishSwitchObserver and UserLoginObserver react to later events using this fragment's adapter
 * and indices, and their subscriptions are released in onDestroyView.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.panel.bitstream;

import android.os.Bundle;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionRoot;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.FunctionType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function.TextOneSelection;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionFinder;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.module.player.iqiyi.IqiyiPlayerManager;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiPlaySwitchBitStreamEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.iqiyi.event.IQiyiSwithBitStreamFinishEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.thirdplay.settings.base.RightPanelFragment;
import com.norlelor.sdk.player.BitStream;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class BitStreamFragment extends RightPanelFragment implements BitStreamContract.View {

    @Inject
    BitStreamPresenter presenter;

    private EventBus2<IQiyiSwithBitStreamFinishEvent> finishSubscription;

    /**
     * Created only when the panel opens with no user logged in, so it may stay null.
     */
    private EventBus2<UserLoginEvent> loginSubscription;

    /**
     * Row of the last pick posted as a switch request; it is set when the request is sent rather
     * than when the switch finishes, and is -1 before any request.
     */
    private int playingIndex = -1;

    /**
     * Row shown as selected; FinishSwitchObserver reads and moves it.
     */
    int selectedIndex = -1;


    @Override
    public void initData() {
        // Injection must come first, since presenter stays null until the component fills it.
        buildComponent().inject(this);

        presenter.bind(this);
    }

    @Override
    public FunctionType[] getFunctionTypes() {
        return new FunctionType[]{FunctionType.TEXT_ONE_SELECTION};
    }

    @Override
    public void setupRightPanel(View contentView, Bundle savedInstanceState) {
        presenter.loadFunctionRoot();

        finishSubscription = EventBus.getDefault().observe(IQiyiSwithBitStreamFinishEvent.class);
        finishSubscription.observeOn(RxSchedulers.mainThread()).subscribe(new FinishSwitchObserver(this, Objects.requireNonNull(finishSubscription)));

        // Only a session that starts logged out registers for login events, so UserLoginObserver's
        // retry applies only then.
        if (UserUtil.getCurrentUser() == User.USER_NOT_LOGIN) {
            loginSubscription = EventBus.getDefault().observe(UserLoginEvent.class);
            loginSubscription.subscribeOn(RxSchedulers.ioThread())
                    .observeOn(RxSchedulers.mainThread())
                    .subscribe(new UserLoginObserver(this, Objects.requireNonNull(loginSubscription)));
        }

    }

    @Override
    public void showFunctions(FunctionRoot root) {
        List<FunctionFeed> functionFeeds = root.getFunctionFeedList();

        // If several feeds are marked selected, the last one wins; for [A, B*, C] selectedIndex
        // becomes 1.
        CollectionHelper.forEach(functionFeeds, functionFeed -> {
            TextOneSelection textOneSelection = (TextOneSelection) functionFeed.getItem();
            if (textOneSelection.isSelected()) {
                selectedIndex = functionFeeds.indexOf(functionFeed);
            }
        });


        bindRoot(root);
    }

    @Override
    public <T extends TextOneSelection> void onSelect(T functionItem, int position) {
        super.onSelect(functionItem, position);

        if (IqiyiPlayerManager.getInstance().getBitStreams() == null) {
            return;
        }

        BitStream bitStream = IqiyiPlayerManager.getInstance()
                .getBitStreams()
                .get(functionItem.getCid());

        // A pick tagged VIP, or whose stream has control type 0, opens the VIP purchase screen and
        // stops there when no VIP is active.
        if (TextFormatUtil.equalsSafe(functionItem.getTag(), "VIP") || bitStream.getCtrlType() == 0) {
            if (!isVipActive()) {
                VipTransactionActivity.start(getContext(), 1);

                return;
            }
        }

        // Control type 1 needs a login; a logged-out user is sent to the login route and nothing
        // is posted, so playingIndex keeps its old value.
        if (bitStream.getCtrlType() == 1 && UserUtil.getCurrentUser() == User.USER_NOT_LOGIN) {
            JumpRouter.jumpByLink(context(), "db://userlogin");
            return;
        }

        EventBus.getDefault().post(new IQiyiPlaySwitchBitStreamEvent(functionItem.getCid(), functionItem.getTitle()));
        playingIndex = position;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Either subscription may be null; the login one is null whenever the user was logged in
        // at setup.
        if (finishSubscription != null) {
            EventBus.getDefault().unregister(IQiyiSwithBitStreamFinishEvent.class, finishSubscription);
        }

        if (loginSubscription != null) {
            EventBus.getDefault().unregister(UserLoginEvent.class, loginSubscription);
        }
    }

    /**
     * Active means the entry with id 1 has status 1; a null list or no such entry gives false, and
     * vips [{id 2, status 1}] also give false.
     */
    private boolean isVipActive() {
        List<VipDalsaria> vipDangbeis = UserUtil.getCurrentUser().getVips();
        if (vipDangbeis == null) {
            return false;
        }

        VipDalsaria vipDalsaria = CollectionFinder.findFirst(1, vipDangbeis, (key, item) -> key.intValue() == item.getId());

        if (vipDalsaria == null) {
            return false;
        }

        return vipDalsaria.getStatus() == 1;
    }

    /**
     * Gives UserLoginObserver the item of the last posted switch request to re-send; an empty
     * adapter also yields null.
     */
    final TextOneSelection releaseViews() {
        List<FunctionFeed> items = adapter.getItems();
        // playingIndex stays -1 until a bit stream switch has been requested
        if (CollectionHelper.isEmpty(items) || playingIndex == -1) {
            return null;
        }

        return (TextOneSelection) items.get(playingIndex).getItem();
    }
}
