/*
 * Keeps screensaver records through an injected ScreensaverRepository and resolves two picture
 * folders through FileStorage. loadScreensavers inserts and downloadScreensavers deletes. Each
 * then rereads every record on the subscribe scheduler and reports on the observe scheduler. On
 * success the consumer gets the full stored list, not just the entries passed in. Any failure ends
 * in a bare callback.call().
 */
package com.dalsaria.leradlauncher.rom.bll.remote;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStorage;
import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStructure;
import com.dalsaria.leard.leradlauncher.provider.support.db.dao.contract.ScreensaverRepository;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bll.net.rx.RxTransformers;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class ScreensaverImpl extends RxTransformers implements
        ScreensaverService2 {

    @Inject
    ScreensaverRepository screensaverRepository;

    @Inject
    FileStorage fileManager;

    public ScreensaverImpl() {
        // Injected from the ROM component rather than the app component, and both fields come from
        // it.
        getRomAppComponent().inject(this);
    }

    /**
     * 获取屏保图片目录
     */
    @Override
    public File getScreensaverDir() {
        return fileManager.getStructureFile(FileStructure.PICTURE_FILE_DRIVE_SCREENSAVER);
    }

    /**
     * 获取 U 盘屏保图片目录
     */
    @Override
    public File getScreensaverCache() {
        return fileManager.getStructureFile(FileStructure.PICTURE_USB_DRIVE_SCREENSAVER);
    }


    @Override
    public void loadScreensavers(List<Screensaver> screensaverList, Consumer2<List<Screensaver>> consumer, Callback2 callback) {
        Single
                .just(screensaverList)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .map(list -> screensaverRepository.insert(list))
                .doOnSuccess(b -> {
                    // A false result is turned into an exception so it reaches onError and the
                    // callback in the same way a thrown error would.
                    if (!b) {
                        throw new Exception();
                    }
                })
                .flatMap(b -> Single.just(screensaverRepository.getAll()))
                .observeOn(RxSchedulers.observeScheduler())
                .subscribe(new SingleObserver<List<Screensaver>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Screensaver> screensaverList) {
                        consumer.accept(screensaverList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, so the callback sees a false write result and
                        // an exception the same way.
                        callback.call();
                    }
                });

    }

    /**
     * Same flow as loadScreensavers, except the entries are removed from the stored set instead of
     * added.
     */
    @Override
    public void downloadScreensavers(List<Screensaver> screensaverList, Consumer2<List<Screensaver>> consumer, Callback2 callback) {
        Single
                .just(screensaverList)
                .subscribeOn(RxSchedulers.subscribeScheduler())
                .map(list -> screensaverRepository.delete(list))
                .doOnSuccess(b -> {
                    if (!b) {
                        throw new Exception();
                    }
                })
                .flatMap(b -> Single.just(screensaverRepository.getAll()))
                .observeOn(RxSchedulers.observeScheduler())
                .subscribe(new SingleObserver<List<Screensaver>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Screensaver> screensaverList) {
                        consumer.accept(screensaverList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.call();
                    }
                });
    }

    /**
     * 获取屏保数据
     *
     * @return 屏保数据
     */
    @Override
    public List<Screensaver> getScreensavers() {
        // Reads synchronously on the caller's thread, unlike the two methods above.
        return screensaverRepository.getAll();
    }


}
