/*
 * Drives the USB wallpaper screen for a UTransmissionContract view. startTransfer scans the first
 * storage path from SdcardUtils on the IO scheduler, wraps each path found in a WallpaperBean
 * tagged "image_usb", and delivers them to the view in three-second batches. saveWallpapers copies
 * the chosen beans' files into the screensaver cache and reports a count. Both do their work off
 * the main thread and switch back to it before touching the weakly held view, with a loading
 * dialog shown during the work. Each subscription is registered through addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import android.text.TextUtils;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.leradlauncher.rom.ui.screensaver.animation.FileUtils2;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;
import com.dalsaria.leradlauncher.rom.ui.wifi.util.ToastUtil;
import com.dalsaria.leradlauncher.rom.util.UsbDiskDetector;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.dalsaria.mvparchitecture.presenter.BasePresenter;
import com.dalsaria.mvparchitecture.viewer.Viewer;

public class UsbWallpaperPresenter extends BasePresenter implements UTransmissionContract.Presenter {
    /**
     * Assigned by UsbWallpaperPresenterMembersInjector after the constructor has run, so it is
     * still null inside the constructor; it is package-private so the injector can set it
     * directly.
     */
    @Inject
    ScreensaverService2 wallpaperRepo;

    /**
     * get() returns null once the view has been garbage collected; the batch callback in
     * startTransfer checks for that case.
     */
    private WeakReference<UTransmissionContract.View2> viewRef;


    @Inject
    public UsbWallpaperPresenter(Viewer view) {
        // The cast requires the injected Viewer to implement UTransmissionContract.View2; any
        // other viewer fails here with ClassCastException.
        viewRef = new WeakReference<>((UTransmissionContract.View2) view);
        bind(view);
    }

    @Override
    public void saveWallpapers(List<WallpaperBean> wallpapers) {
        viewRef.get().showLoadingDialog("");
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter){
                File cacheDirFile = wallpaperRepo.getScreensaverCache();
                for (WallpaperBean wallpaper : wallpapers) {
                    // Here downloadUrl holds a local file path, because startTransfer fills it
                    // with scanned paths, so it is opened as a File and copied rather than
                    // downloaded.
                    String sourcePath = wallpaper.downloadUrl;
                    String name = FileUtils2.extractName(sourcePath, true);
                    // When no name can be extracted, the current millisecond time becomes the file
                    // name, so the copy still gets a non-empty name.
                    if (TextUtils.isEmpty(name)) {
                        name = System.currentTimeMillis() + "";
                    }
                    FileUtils2.copyFile(new File(sourcePath), cacheDirFile, name);
                }
                // Emits the size of the input list, not a count of files confirmed as copied; an
                // empty list still emits 0 and completes.
                emitter.onNext(wallpapers.size());
                emitter.onComplete();
            }
        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        UsbWallpaperPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // Observable.create routes any exception thrown inside subscribe here. The
                        // view is still told the transfer finished, but with null instead of a
                        // count.
                        viewRef.get().cancelLoadingDialog();
                        ToastUtil.show("U\u76d8\u56fe\u7247\u590d\u5236\u5931\u8d25!");
                        viewRef.get().onTransferFinished(null);
                    }

                    @Override
                    public void onNextCompat(Integer integer) {
                        viewRef.get().cancelLoadingDialog();
                        viewRef.get().onTransferFinished(integer);
                    }
                });
    }

    @Override
    public void startTransfer() {
        // The dialog is shown before the USB check, so the early-return path has to cancel it.
        viewRef.get().showLoadingDialog("");
        if (!UsbDiskDetector.hasExternalUsbDisk()) {
            viewRef.get().confirmExit();
            viewRef.get().cancelLoadingDialog();
            return;
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // Because of the break, only the first path from getAllSDPath is scanned; an empty
                // list scans nothing.
                Iterator<String> it = SdcardUtils.getAllSDPath().iterator();
                while (it.hasNext()) {
                    FileUtils2.scanFilesAndComplete(new File(it.next()), emitter);
                    break;
                }
            }
        })
                .map(new Function<String, WallpaperBeanVm>() {
                    @Override
                    public WallpaperBeanVm apply(String s) throws Exception {
                        WallpaperBean wallpaper = new WallpaperBean();
                        // The scanned path is stored as downloadUrl, which saveWallpapers later
                        // reads as the copy source. The non-empty tag makes FitWallpaperItemView
                        // show its preview hint on focus.
                        wallpaper.downloadUrl = s;
                        wallpaper.tag = "image_usb";
                        WallpaperBeanVm v = new WallpaperBeanVm(wallpaper);
                        v.setSelect(null);
                        return v;
                    }
                })
                .buffer(3L, TimeUnit.SECONDS)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new SimpleObserver<List<WallpaperBeanVm>>() {
                    @Override
                    public void onSubscribeCompat(Disposable disposable) {
                        UsbWallpaperPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onNextCompat(List<WallpaperBeanVm> wallpapers) {
                        if (viewRef != null && viewRef.get() != null) {
                            viewRef.get().cancelLoadingDialog();
                            if (wallpapers != null) {
                                viewRef.get().showWallpapers(wallpapers);
                            }
                        }
                    }

                    @Override
                    public void onCompleteCompat() {
                        // Cancelling again on completion covers a scan that ends without any batch
                        // reaching onNextCompat.
                        viewRef.get().cancelLoadingDialog();
                    }
                });

    }
}
