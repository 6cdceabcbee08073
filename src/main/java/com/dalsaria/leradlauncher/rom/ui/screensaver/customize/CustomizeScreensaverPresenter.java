/*
 * Supplies the customization screen's data and actions. clearSelection zips three sources in a
 * fixed order: two function tiles, image_usb images scanned from the screensaver cache, and
 * image_file images from the screensaver directory. It wraps them as view models, runs them
 * through WallpaperListMerger with the saved screensavers, and appends the result to the view on
 * the main thread. The other actions copy uploaded files, delete images or pass a path to
 * ScreensaverService2, and report back through the weakly held view. Subscriptions are registered
 * with BasePresenter.addDisposable.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import android.text.TextUtils;

import com.dalsaria.mvparchitecture.viewer.Viewer;
import com.dalsaria.mvparchitecture.presenter.BasePresenter;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bll.api.ScreensaverService2;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.ui.screensaver.animation.FileUtils2;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.util.UsbDiskDetector;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.func.Consumer2;
import com.ralrerix.launcher.home.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomizeScreensaverPresenter extends BasePresenter implements CustomizeContract.WallpaperView {

    @Inject
    ScreensaverService2 dataManager;

    /**
     * Weak, so the presenter does not by itself keep the activity reachable.
     */
    private WeakReference<CustomizeContract.ScreensaverListView> viewRef;

    /**
     * Emits one list holding each path that FileUtils2.scanFilesAndComplete reports for
     * getScreensaverDir, wrapped as an image_file bean with the path in downloadUrl. toList emits
     * only after the emitter completes, and the scan runs on the io scheduler.
     */
    private Observable<List<WallpaperBean>> loadLocalFileWallpapers() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                FileUtils2.scanFilesAndComplete(dataManager.getScreensaverDir(), emitter);
            }
        }).map(new Function<String, WallpaperBean>() {
            @Override
            public WallpaperBean apply(String path) throws Exception {
                WallpaperBean wallpaperBean = new WallpaperBean();
                wallpaperBean.downloadUrl = path;
                wallpaperBean.tag = "image_file";
                return wallpaperBean;
            }
        }).toList()
                .toObservable()
                .subscribeOn(RxSchedulers.io());
    }

    @Override
    public Observable<List<WallpaperBean>> loadWallpapers() {
        return Observable.zip(
                Observable.create(new ObservableOnSubscribe<WallpaperBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<WallpaperBean> emitter) {
                        WallpaperBean wallpaperBeanGet = new WallpaperBean();
                        wallpaperBeanGet.goActivityClass = FileUploadActivity.class;
                        wallpaperBeanGet.tag = "function";
                        wallpaperBeanGet.localId = R.drawable.img_set_screensaver_fast_nor;
                        wallpaperBeanGet.localFoucsId = R.drawable.img_set_screensaver_fast_foc;
                        wallpaperBeanGet.localSubscriptText = "手机上传";
                        emitter.onNext(wallpaperBeanGet);
                        emitter.onComplete();
                    }
                }),
                Observable.create(new ObservableOnSubscribe<WallpaperBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<WallpaperBean> emitter) {
                        WallpaperBean wallpaperBeanGet = new WallpaperBean();
                        wallpaperBeanGet.goActivityClass = UTransmissionSetActivity.class;
                        wallpaperBeanGet.tag = "function";
                        wallpaperBeanGet.localSubscriptText = "U盘导入";

                        // The USB tile gets normal or disabled icons depending on whether an
                        // external disk is present at load time; the activity still handles clicks
                        // on it either way.
                        if (UsbDiskDetector.hasExternalUsbDisk()) {
                            wallpaperBeanGet.localId = R.drawable.img_set_usb_nor;
                            wallpaperBeanGet.localFoucsId = R.drawable.img_set_usb_foc;
                        } else {
                            wallpaperBeanGet.localId = R.drawable.img_set_usb_dis_nor;
                            wallpaperBeanGet.localFoucsId = R.drawable.img_set_usb_dis_foc;
                        }
                        emitter.onNext(wallpaperBeanGet);
                        emitter.onComplete();
                    }
                }), new BiFunction<WallpaperBean, WallpaperBean, List<WallpaperBean>>() {
                    @Override
                    public List<WallpaperBean> apply(WallpaperBean wallpaperBeanGet, WallpaperBean wallpaperBeanGet2) {
                        List<WallpaperBean> list = new ArrayList<>();
                        list.add(wallpaperBeanGet);
                        list.add(wallpaperBeanGet2);
                        return list;
                    }
                });
    }

    @Override
    public boolean isEditMode() {
        return UsbDiskDetector.hasExternalUsbDisk();
    }

    @Override
    public Observable<List<WallpaperBean>> loadSelectedWallpapers() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                FileUtils2.scanFilesAndComplete(dataManager.getScreensaverCache(), emitter);
            }
        }).map(new Function<String, WallpaperBean>() {
            @Override
            public WallpaperBean apply(String s) throws Exception {
                WallpaperBean wallpaperBean = new WallpaperBean();
                wallpaperBean.downloadUrl = s;
                wallpaperBean.tag = "image_usb";
                return wallpaperBean;
            }
        })
                .toList()
                .toObservable()
                .subscribeOn(RxSchedulers.io());
    }

    /**
     * The viewer is cast to ScreensaverListView, so a non-null viewer of another type fails here
     * with ClassCastException.
     */
    @Inject
    public CustomizeScreensaverPresenter(Viewer baseView) {
        viewRef = new WeakReference<>((CustomizeContract.ScreensaverListView) baseView);
        bind(baseView);
    }


    @Override
    public synchronized void clearSelection() {
        viewRef.get()
                .showLoadingDialog("");

        // Emits once, because each source emits one list. Example: 3 cache files and 4 directory
        // files give 2 + 3 + 4 = 9 rows, with the function tiles at positions 0 and 1.
        Observable.zip(loadWallpapers(), loadSelectedWallpapers(), loadLocalFileWallpapers(), new Function3<List<WallpaperBean>, List<WallpaperBean>, List<WallpaperBean>, List<WallpaperBean>>() {
            @Override
            public List<WallpaperBean> apply(final List<WallpaperBean> functionWallpapers, final List<WallpaperBean> usbWallpapers, final List<WallpaperBean> localFileWallpapers) {
                // Anonymous ArrayList subclass filled in its initializer; the order of the three
                // addAll calls fixes the row order.
                return new ArrayList<WallpaperBean>() {
                    {
                        this.addAll(functionWallpapers);
                        this.addAll(usbWallpapers);
                        this.addAll(localFileWallpapers);
                    }
                };
            }
        })
                .subscribeOn(RxSchedulers.io())
                .map(new Function<List<WallpaperBean>, List<WallpaperBeanVm>>() {
                    @Override
                    public List<WallpaperBeanVm> apply(List<WallpaperBean> wallpaperBeans) {

                        Map<String, Screensaver> selectedWallpaperMap = new LinkedHashMap<>();
                        for (Screensaver wallpaperBean : dataManager.getScreensavers()) {
                            selectedWallpaperMap.put(wallpaperBean.getImages(), wallpaperBean);
                        }

                        List<WallpaperBeanVm> wallpaperBeanVms = new ArrayList<>();

                        // One view model per bean in the same order, so positions stay aligned
                        // with the zipped list.
                        for (int i = 0; i < wallpaperBeans.size(); i++) {
                            WallpaperBean wallpaperBean = wallpaperBeans.get(i);
                            WallpaperBeanVm vm = new WallpaperBeanVm(wallpaperBean);
                            wallpaperBeanVms.add(vm);
                        }

                        return wallpaperBeanVms;
                    }
                })
                .flatMap(new Function<List<WallpaperBeanVm>, ObservableSource<List<WallpaperBeanVm>>>() {
                    @Override
                    public ObservableSource<List<WallpaperBeanVm>> apply(final List<WallpaperBeanVm> wallpapers) {
                        // Reads the saved screensavers, and WallpaperListMerger passes them with
                        // the view-model list to WallpaperIndexer.assignIndices, returning that
                        // same list object.
                        return Observable.just(dataManager.getScreensavers()).map(new WallpaperListMerger(wallpapers));
                    }
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<WallpaperBeanVm>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }


                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        super.onErrorCompat(e);
                        viewRef.get()
                                .cancelLoadingDialog();
                    }

                    @Override
                    public void onNextCompat(List<WallpaperBeanVm> list) {
                        viewRef.get()
                                .cancelLoadingDialog();
                        viewRef.get()
                                .appendWallpapers(list);
                    }
                });

    }

    @Override
    public void deleteWallpapers(final List<String> paths) {
        // An array so the anonymous subscribe body can set it. The whole loop finishes before
        // onNext, so the flag is complete when it is read on the main thread.
        final boolean[] copyFailed = {false};
        Observable.create(new ObservableOnSubscribe<List<WallpaperBeanVm>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WallpaperBeanVm>> emitter) {
                List<WallpaperBeanVm> wallpaperBeanVmList = new ArrayList<>();
                File wallpapersDir = dataManager.getScreensaverDir();
                for (String path : paths) {
                    try {
                        String fileName;
                        String extractedName = FileUtils2.extractName(path, true);
                        // With no extracted name, the current time in milliseconds as a decimal
                        // string becomes the file name.
                        if (TextUtils.isEmpty(extractedName)) {
                            fileName = System.currentTimeMillis() + "";
                        } else {
                            fileName = extractedName;
                        }

                        File sourceFile = new File(path);
                        // A null result from copyFile counts as a failure and the path is skipped,
                        // so the emitted list holds only copied files.
                        if (FileUtils2.copyFile(sourceFile, wallpapersDir, fileName) == null) {
                            copyFailed[0] = true;
                            continue;
                        }

                        // The bean's path is built as the directory, a slash and the same fileName
                        // that was passed to copyFile.
                        String absulutePath = wallpapersDir.getAbsolutePath();
                        StringBuilder builder = new StringBuilder(absulutePath);
                        builder.append("/");
                        builder.append(fileName);
                        File file = new File(builder.toString());

                        WallpaperBean wallpaperBean = new WallpaperBean();
                        wallpaperBean.downloadUrl = file.getAbsoluteFile().toString();
                        wallpaperBean.tag = "image_file";

                        WallpaperBeanVm wallpaperBeanVm = new WallpaperBeanVm(wallpaperBean);

                        wallpaperBeanVmList.add(wallpaperBeanVm);
                    } catch (Exception e) {
                        e.printStackTrace();
                        copyFailed[0] = true;
                    }
                }

                // Emits even an empty list, for example when every copy failed.
                emitter.onNext(wallpaperBeanVmList);
                emitter.onComplete();
            }
        })
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<WallpaperBeanVm>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(List<WallpaperBeanVm> list) {
                        // showWallpapers replaces the adapter's rows with this list.
                        viewRef.get().showWallpapers(list);
                        if (copyFailed[0]) {
                            viewRef.get().showToast("部分图片复制失败!");
                        }
                    }
                });
    }

    @Override
    public void removeWallpaper(WallpaperBeanVm wallpaperBeanVm, int index) {
        WallpaperBean wallpaperBean = wallpaperBeanVm.getModel();
        boolean canUpdate = true;

        if (TextUtils.equals(wallpaperBean.tag, "image_wx")) {
            // 不删除本地文件
        } else if (TextUtils.equals(wallpaperBean.tag, "image_usb") || TextUtils.equals(wallpaperBean.tag, "image_file")) {
            File file = new File(wallpaperBean.downloadUrl);
            // A path that is not an existing regular file counts as already gone, so the row is
            // still removed.
            if (file.exists() && file.isFile()) {
                if (file.delete()) {
                    viewRef.get().setItemChecked(true, index);
                } else {
                    viewRef.get().setItemChecked(false, index);
                }
            } else {
                viewRef.get().setItemChecked(true, index);
            }
        } else {
            canUpdate = false;
        }

        // Stops for unknown tags and for rows whose select value is null.
        if (!canUpdate || wallpaperBeanVm.getSelect() == null) {
            return;
        }

        final Screensaver screensaver = new Screensaver();
        screensaver.setImages(wallpaperBean.downloadUrl);


        dataManager.downloadScreensavers(new ArrayList<Screensaver>() {{
            this.add(screensaver);
        }}, new Consumer2<List<Screensaver>>() {
            @Override
            public void accept(List<Screensaver> screensavers) {
                // The weak reference may be cleared by the time this callback runs, so a null view
                // is skipped.
                CustomizeContract.ScreensaverListView view = viewRef.get();
                if (view == null) {
                    return;
                }
                view.showScreensavers(screensavers);
            }
        }, new Callback2() {
            @Override
            public void call() {
                if (viewRef.get() != null) viewRef.get()
                        .showToast("设置屏保失败!");
            }
        });
    }


    @Override
    public void applyWallpaper(WallpaperBean wallpaperBean, int index) {

        final Screensaver screensaver = new Screensaver();

        screensaver.setImages(TextUtils.isEmpty(wallpaperBean.downloadUrl) ? wallpaperBean.thumbLargeUrl : wallpaperBean.downloadUrl);

        dataManager.loadScreensavers(new ArrayList<Screensaver>() {{
            this.add(screensaver);
        }}, new Consumer2<List<Screensaver>>() {
            @Override
            public void accept(List<Screensaver> screensavers) {
                if (viewRef.get() != null) viewRef.get()
                        .showScreensavers(screensavers);
            }
        }, new Callback2() {
            @Override
            public void call() {
                if (viewRef.get() != null) viewRef.get()
                        .showToast("设置屏保失败!");
            }
        });
    }

    @Override
    public void selectWallpaper(final WallpaperBean wallpaperBean, int index) {
        final Screensaver screensaver = new Screensaver();

        screensaver.setImages(TextUtils.isEmpty(wallpaperBean.downloadUrl) ? wallpaperBean.thumbLargeUrl : wallpaperBean.downloadUrl);

        dataManager.downloadScreensavers(new ArrayList<Screensaver>() {{
            this.add(screensaver);
        }}, new Consumer2<List<Screensaver>>() {
            @Override
            public void accept(List<Screensaver> screensavers) {
                if (viewRef.get() != null) viewRef.get()
                        .showScreensavers(screensavers);
            }
        }, new Callback2() {
            @Override
            public void call() {
                if (viewRef.get() != null) viewRef.get()
                        .showToast("设置屏保失败!");
            }
        });

    }
}
