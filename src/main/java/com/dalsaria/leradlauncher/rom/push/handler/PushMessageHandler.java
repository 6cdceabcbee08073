/*
 * Routes an incoming push to an action by its signal code. dispatch converts the code with
 * PushType.fromCode and hands the params string to one private method per type. Each of these asks
 * the injected PushApi for an Observable built from params and subscribes to start it. Dialog
 * pushes open a window through OverallWindowManager, and refresh pushes post events on EventBus.
 * For message and app-control pushes the emitted values are not used here. Dagger fills interactor
 * after construction, so dispatch must not run before injection.
 */
package com.dalsaria.leradlauncher.rom.push.handler;

import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.MainRefreshDataEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.event.refresh.SportRefreshEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna.PushAppControlComb;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.DialogMessage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.RefreshPageEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.ralrerix.entity.push.PushType;
import com.dalsaria.leradlauncher.rom.bll.api.push.PushApi;
import com.dalsaria.leradlauncher.rom.colorado.ui.overall.window.OverallWindowManager;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PushMessageHandler extends BasePushHandler {

    /**
     * Package-private so that PushMessageHandler_MembersInjector can assign it; it is null until
     * injection.
     */
    @Inject
    PushApi interactor;

    @Inject
    public PushMessageHandler() {

    }

    @Override
    public void dispatch(int signalCode, String params) {
        PushType pushType = PushType.fromCode(signalCode);
        switch (pushType) {
            case MESSAGE:
                handleMessage(params);
                break;
            case DIALOG:
                showDialog(params);
                break;
            case SIGNAL_REFRESH:
                refreshPage(params);
                break;
            case APP_CONTROL:
                pushAppControl(params);
                break;
            // Every other PushType reaches doNothing, so those pushes are dropped without any
            // effect.
            default:
                doNothing();
                break;

        }
    }

    /**
     * 应用控制
     */
    private void pushAppControl(String params) {
        // Subscribing starts the app-control call. The emitted PushAppControlComb is not used, and
        // the Disposable from onSubscribe is not kept.
        interactor.appControl(params)
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<PushAppControlComb>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushAppControlComb value) {

                    }
                });
    }

    /**
     * 刷新指定页面
     */
    private void refreshPage(String params) {
        // Subscribing runs the request, and the posting happens in doOnNext, which comes before
        // the RxSchedulers.mainThread() transformer in the chain; onNext itself does nothing with
        // each event.
        interactor.refreshPageEvents(params)
                .doOnNext(refreshPageEvent -> {
                    // Page code 1 posts MainRefreshDataEvent(true), 2 posts
                    // SportRefreshEvent(true), and any other code posts nothing.
                    switch (refreshPageEvent.getPageCode()) {
                        case 1:
                            EventBus.getInstance().post(new MainRefreshDataEvent(true));
                            break;
                        case 2:
                            // 运动模式数据刷新
                            EventBus.getInstance().post(new SportRefreshEvent(true));
                            break;
                        default:
                            break;
                    }

                })
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<RefreshPageEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RefreshPageEvent value) {

                    }
                })
        ;
    }

    /**
     * 显示弹窗
     */
    private void showDialog(String params) {
        // onNext works with OverallWindowManager windows, and the mainThread transformer is the
        // last one applied before the subscriber.
        interactor.dialogMessages(params)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<DialogMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DialogMessage dialogMessage) {
                        // A non-empty background image takes precedence: the image window shows
                        // only bgImg and leaves out title, img and subTitle. If
                        // TextFormatUtil.isEmpty judges bgImg empty, the text message window shows
                        // instead.
                        if (TextFormatUtil.isEmpty(dialogMessage.getBgImg())) {
                            OverallWindowManager.getInstance().showMessageWindow(dialogMessage.getTitle(), dialogMessage.getImg(), dialogMessage.getSubTitle());
                        } else {
                            OverallWindowManager.getInstance().showImageWindow(dialogMessage.getBgImg());
                        }
                    }

                });
    }

    /**
     * 处理消息
     */
    private void handleMessage(String params) {
        // Subscribing starts the message request; each Message emitted is discarded in onNext.
        interactor.messages(params)
                .compose(RxSchedulers.io())
                .compose(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Message message) {

                    }

                });
    }

    /**
     * No-op target for the default branch of dispatch.
     */
    private void doNothing() {
    }
}
