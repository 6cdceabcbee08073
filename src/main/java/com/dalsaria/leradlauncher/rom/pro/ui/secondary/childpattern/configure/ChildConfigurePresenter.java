/*
 * Presenter for the child configuration screen. It holds its view only weakly and checks it again
 * before each callback, so a destroyed screen is skipped rather than kept alive. Loading birthday
 * options builds the year lists on a work thread and prefills them from the stored birthday.
 * Loading child info reads the current user's record on the database scheduler, and saving sends
 * the birthday and sex to the child mode service. Each subscription's disposable is handed to the
 * adapter base through addDisposable, and results arrive on the main thread.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.ChildInfo;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bridge.compat.subscriber.RxCompatException;
import com.dalsaria.leradlauncher.rom.bll.api.ChildModeQuitService;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.configure.help.TimePickerHelp;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.childpattern.eldersetting.event.ChildInfoEvent;

import com.dalsaria.mvparchitecture.viewer.Viewer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ChildConfigurePresenter extends ItemViewAdapter implements ConfigureContract.ConfigurePresenter {

    @Inject
    ChildModeQuitService childInfoRepository;

    private WeakReference<ConfigureContract.ConfigureView> view;

    @Inject
    public ChildConfigurePresenter(Viewer baseView) {
        // The Viewer is cast to the configure view, so an injected Viewer that does not implement
        // ConfigureContract.ConfigureView fails here with a ClassCastException.
        this.view = new WeakReference<>(((ConfigureContract.ConfigureView) baseView));
    }

    @Override
    public void loadBirthdayOptions() {
        if (view.get() != null) {
            view.get().showLoading(true);
        }
        Observable.just("")
                .map(new Function<String, TimePickerHelp>() {
                    @Override
                    public TimePickerHelp apply(String s) throws Exception {
                        // The empty string from just only starts the chain; this map ignores it
                        // and builds a new picker helper.
                        TimePickerHelp timePickerHelp = new TimePickerHelp();
                        // buildYears runs on the work scheduler applied further down, and the
                        // prefiller mapped next needs this built year list to find its default
                        // indexes.
                        timePickerHelp.buildYears();
                        return timePickerHelp;
                    }
                })
                .map(TimePickerPrefiller.INSTANCE)
                .compose(RxSchedulers.subscribeOnWork())
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.<TimePickerHelp>doOnFinish(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Dismisses the loading indicator shown at the start once the stream
                        // finishes, and does nothing if the view is already gone.
                        if (view.get() != null) {
                            view.get().dismissLoading();
                        }
                    }
                }))
                .subscribe(new SimpleObserver<TimePickerHelp>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ChildConfigurePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(TimePickerHelp data) {
                        if (view.get() != null) {
                            view.get().showBirthdayPicker(data);
                        }
                    }
                });
    }

    @Override
    public void saveChildInfo(String birthday, int sex) {
        if (view.get() != null) {
            view.get().showLoading(true);
        }
        // Only observeOn is applied here, so the service call runs on whatever scheduler its own
        // observable uses.
        childInfoRepository.verifyChildQuit(birthday, sex)
                .compose(RxSchedulers.observeOnMain())
                .compose(RxSchedulers.<ChildInfo>doOnFinish(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (view.get() != null) {
                            view.get().dismissLoading();
                        }
                    }
                }))
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ChildConfigurePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(ChildInfo info) {
                        if (view.get() != null) {
                            // The event carrying the saved info is posted before the view hears of
                            // success, and only while the view still exists.
                            EventBus.getInstance().post(new ChildInfoEvent(info.getInfo()));
                            view.get().showSaveResult(true);
                        }
                    }

                    @Override
                    public void onErrorCompat(RxCompatException e) {
                        // On error the screen shows the message but showSaveResult is not called,
                        // so the screen stays open for another try.
                        super.onErrorCompat(e);
                        if (view.get() != null) {
                            view.get().showToast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void loadChildInfo() {
        // No loading indicator is shown for this read, unlike the other two loads.
        Observable.just("")
                .map(new Function<String, ChildInfo>() {
                    @Override
                    public ChildInfo apply(String o) throws Exception {
                        return UserUtil.getCurrentUser().getChildInfo();
                    }
                })
                .compose(RxSchedulers.subscribeOnDb())
                .compose(RxSchedulers.observeOnMain())
                .subscribe(new SimpleObserver<ChildInfo>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        ChildConfigurePresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onNextCompat(ChildInfo info) {
                        if (view.get() == null) {
                            return;
                        }
                        // This arrives on the main thread, where the activity stores the sex for
                        // later preselection.
                        view.get().showChildInfo(info);
                    }
                });
    }
}
