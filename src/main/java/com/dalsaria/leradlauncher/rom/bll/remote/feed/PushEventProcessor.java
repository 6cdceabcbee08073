package com.dalsaria.leradlauncher.rom.bll.remote.feed;

import android.app.Application;

import com.dalsaria.leard.leradlauncher.provider.bll.event.etna.EtnaPushEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.inject.phrike.exception.DownloadException;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.AppDownloadComb;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.appcomb.EmAppStatusType;
import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.etna.PushAppControlComb;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;
import com.dalsaria.leard.leradlauncher.provider.di.module.download.PhrikeDownloadController;
import com.dalsaria.leard.leradlauncher.provider.installer.CarpoInstallerImpl;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.message.Message;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.AppControlEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.DialogMessage;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.push.RefreshPageEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.AccountDao;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.ralrerix.entity.push.PushEvent;
import com.dalsaria.ralrerix.entity.push.PushType;
import com.dalsaria.ralrerix.hades.tracking.events.EventTracker;
import com.dalsaria.leradlauncher.rom.bll.api.push.PushApi;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 推送信息处理者
 */

public class PushEventProcessor extends RxTransformers implements PushApi {
    private static final String TAG = "PushEventProcessor";
    @Inject
    AccountDao messageStore;
    @Inject
    PhrikeDownloadController downloadController;
    @Inject
    CarpoInstallerImpl installer;

    public PushEventProcessor() {
        getAppComponent().inject(this);
    }


    @Override
    public Observable<DialogMessage> dialogMessages(String content) {
        return Observable.just(content)
                .compose(RxSchedulers.pushTransformer())
                .map(new Function<String, PushEvent>() {
                    @Override
                    public PushEvent apply(String s) {
                        return GsonFactory.getGson().fromJson(s, PushEvent.class);
                    }
                })
                .map(new Function<PushEvent, DialogMessage>() {
                    @Override
                    public DialogMessage apply(PushEvent pushEvent) {
                        Gson gson = new Gson();
                        return GsonFactory.getGson().fromJson(gson.toJson(pushEvent.getItems()),
                                DialogMessage.class);
                    }
                });

    }

    @Override
    public Observable<Message> messages(String content) {
        return Observable.just(content)
                .compose(RxSchedulers.pushTransformer())
                .map(new Function<String, PushEvent>() {
                    @Override
                    public PushEvent apply(String s) {
                        return GsonFactory.getGson().fromJson(s, PushEvent.class);
                    }
                })
                .map(new Function<PushEvent, Message>() {
                    @Override
                    public Message apply(PushEvent pushEvent) throws Exception {
                        Gson gson = GsonFactory.getGson();
                        Message message = gson.fromJson(gson.toJson(pushEvent.getItems()),
                                Message.class);
                        message.setId(pushEvent.getId());
                        message.setJumpConfigJson(gson.toJson(message.getJumpConfig()));
                        if (pushEvent.isShow()) {//弹
                            message.setIsForce(1);
                        }else {//不弹
                            message.setIsForce(0);
                        }
                        String logText = message.toString() + " value :" + messageStore.isExist(message);
                        if (!messageStore.isExist(message)) {
                            messageStore.saveOrUpdate(message);
                            AppContextHolder.eventTracker.reportMsgShow(
                                    AppContextHolder.getInstance().getApplication(),
                                    String.valueOf(message.getId()));
                            /* 通知已收到新消息 */
                            EventBus.getInstance()
                                    .post(new EtnaPushEvent(PushType.MESSAGE.ordinal(), message));
                            EventTracker eventTracker = AppContextHolder.eventTracker;
                            if (eventTracker != null) {
                                eventTracker.reportMsgShow(AppContextHolder.getInstance().getApplication(), String.valueOf(message.getId()));
                            }
                        }
                        return message;
                    }
                });
    }

    @Override
    public Observable<RefreshPageEvent> refreshPageEvents(String content) {
        return Observable.just(content)
                .compose(RxSchedulers.pushTransformer())
                .map(new Function<String, PushEvent>() {
                    @Override
                    public PushEvent apply(String s) {
                        return GsonFactory.getGson().fromJson(s, PushEvent.class);
                    }
                })
                .map(new Function<PushEvent, RefreshPageEvent>() {
                    @Override
                    public RefreshPageEvent apply(PushEvent pushEvent) {
                        Gson gson = new Gson();
                        return GsonFactory.getPlainGson().fromJson(gson.toJson(pushEvent.getItems()), RefreshPageEvent.class);
                    }
                });

    }

    @Override
    public Observable<PushAppControlComb> appControl(String content) {
        return Observable.just(content)
                .compose(RxSchedulers.pushTransformer())
                .map(new Function<String, PushEvent>() {
                    @Override
                    public PushEvent apply(String s) {
                        return GsonFactory.getGson().fromJson(s, PushEvent.class);
                    }
                })
                .map(new Function<PushEvent, AppControlEvent>() {
                    @Override
                    public AppControlEvent apply(PushEvent pushEvent) {
                        Gson gson = new Gson();
                        return GsonFactory.getPlainGson().fromJson(gson.toJson(pushEvent.getItems()), AppControlEvent.class);
                    }
                })
                .map(new Function<AppControlEvent, PushAppControlComb>() {
                    @Override
                    public PushAppControlComb apply(AppControlEvent appControlEvent) throws Exception {
                        PushAppControlComb comb = new PushAppControlComb();
                        comb.setAppControlEvent(appControlEvent);
                        AppDownloadComb downloadComb = new AppDownloadComb(appControlEvent.getPackName(), appControlEvent.getAppCode());
                        PhrikeAppEntity entity = AppDownloadComb.PhrikeAppEntityCreator.builder(
                                appControlEvent.getAppId(),
                                appControlEvent.getDownUrl(),
                                appControlEvent.getReurl(),
                                appControlEvent.getReurl2(),
                                appControlEvent.getContentLength(),
                                appControlEvent.getMd5v(),
                                appControlEvent.getPackName(),
                                appControlEvent.getAppCode());
                        // 已有下载任务时沿用该任务
                        PhrikeAppEntity PhrikeAppEntity = downloadController.findTask(entity.getId());
                        if (null != PhrikeAppEntity) {
                            downloadComb.setAppEntity(PhrikeAppEntity);
                        } else {
                            downloadComb.setAppEntity(entity);
                        }
                        comb.setDownloadComb(downloadComb);
                        handleAppControl(comb);
                        return comb;
                    }
                });
    }

    /**
     * 处理本地下发应用
     */
    private void handleAppControl(PushAppControlComb comb) throws DownloadException {
        AppControlEvent appControlEvent = comb.getAppControlEvent();
        AppDownloadComb downloadComb = comb.getDownloadComb();
        EmAppStatusType emAppStatusType = downloadComb.getEmAppStatusType();

        Application application = AppContextHolder.getInstance().getApplication();

        switch (appControlEvent.getType()) {
            //卸载
            case 4:
                if (emAppStatusType == EmAppStatusType.INSTALLED_RUN || emAppStatusType == EmAppStatusType.INSTALLED_UPDATE) {
                    installer.upgrade(application, "" + System.currentTimeMillis(), downloadComb.getPackageName(), true);
                }
                break;
            //安装
            case 2:
                if (emAppStatusType == EmAppStatusType.INSTALLED_RUN || emAppStatusType == EmAppStatusType.INSTALLED_UPDATE) {
                    // 已安装，不处理
                } else if (emAppStatusType == EmAppStatusType.DOWNLOAD_COMPLETED) {
                    installer.install(application, "" + System.currentTimeMillis(), downloadComb.getAppEntity().getFilePath(), true);
                } else {
                    downloadController.download(downloadComb.getAppEntity(), false);
                }
                break;
        }
    }
}
