/*
 * Hosts the screensaver customization grid. Function tiles open upload screens, and image tiles
 * are applied, selected or deleted through the injected presenter, which reports back through the
 * view methods here. onCreate wires three event buses. Debounced BooleanEvent toggles and
 * UpdataChangeDataEvent both clear the adapter and reload everything. FileUploadEvent paths of
 * type Screensaver are batched through a PublishSubject into presenter.deleteWallpapers. The
 * presenter's full load appends, so every reload path clears the adapter first. onDestroy disposes
 * the upload batching and releases the three buses.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.customize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.Screensaver;
import com.dalsaria.leradlauncher.rom.bean.WallpaperBean;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;
import com.dalsaria.leradlauncher.rom.bean.event.FileUploadEvent;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseViewerActivity;
import com.dalsaria.leradlauncher.rom.fileupload.BaseViewHolder.NoOpItemListener;
import com.dalsaria.leradlauncher.rom.fileupload.ui.FileUploadActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.animation.WallpaperIndexer;
import com.dalsaria.leradlauncher.rom.ui.screensaver.adapter.WallpaperAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;
import com.dalsaria.leradlauncher.rom.ui.screensaver.usb.UTransmissionSetActivity;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.ConfirmDialog;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 自定义屏保
 */
public class CustomizeScreensaverActivity extends BaseViewerActivity implements CustomizeContract.ScreensaverListView {

    /**
     * Starts the screen with a plain explicit Intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomizeScreensaverActivity.class));
    }


    /**
     * Set by createComponent().inject(this) in onCreate, so nothing may use it before that call.
     */
    @Inject
    CustomizeScreensaverPresenter presenter;


    VerticalGridView mRecyclerView;


    private Disposable loadDisposable;
    private EventBus2<BooleanEvent> screensaverEventBus;
    private EventBus2<UpdataChangeDataEvent> changeDataEventBus;
    private EventBus2<FileUploadEvent> fileUploadEventBus;

    /**
     * Holds the WallpaperBeanVm rows. It is assigned in createAdapter and read and changed
     * directly by the observers in this package and by the presenter callbacks.
     */
    WallpaperAdapter adapter;

    /**
     * Builds the WallpaperAdapter with a listener whose select callback offers deletion of image
     * tiles and whose click callback activates a tile. The adapter is kept in the field and
     * returned wrapped by LazyLoadAdapter.create for the grid.
     */
    private RecyclerView.Adapter createAdapter() {
        adapter = new WallpaperAdapter(new NoOpItemListener() {
            @Override
            public void onItemSelected(int position) {
                // Ignores a position past the end of the current rows.
                if (position < adapter.getItems().size()) {
                    final WallpaperBean wallpaperBean = adapter.getItems().get(position)
                            .getModel();
                    // Only the three image tags can be deleted; function tiles get no dialog.
                    if (TextUtils.equals(wallpaperBean.tag, "image_usb") || TextUtils.equals(wallpaperBean.tag, "image_file") || TextUtils.equals(wallpaperBean.tag, "image_wx")) {

                        new ConfirmDialog.Builder()
                                .setMessage("删除图片")
                                .setPositiveCallback(new Callback2() {
                                    @Override
                                    public void call() {
                                        // The row is read again on confirmation, at the position
                                        // captured when the dialog was opened.
                                        presenter.removeWallpaper(adapter.getItems().get(position), position);
                                    }
                                })
                                .create(context())
                                .show();


                    }

                }
            }

            @Override
            public void onItemClick(View itemView, int position) {
                // Accepts positions 0 to size-1 only; with no rows the range is empty and nothing
                // happens.
                if (position >= 0 && position <= adapter.getItems().size() - 1) {
                    final WallpaperBean wallpaperBean = adapter.getItems().get(position).getModel();
                    CustomizeScreensaverActivity.this.onItemSelected(position, wallpaperBean);
                }
            }
        });

        adapter.setShowCheckbox(false);
        return LazyLoadAdapter.create(adapter);
    }

    /**
     * Called by presenter.removeWallpaper. True removes the row at position and redraws the whole
     * grid, and false keeps the row and shows a failure toast.
     */
    @Override
    public void setItemChecked(boolean flag, int position) {
        if (flag) {
            adapter.getItems().remove(position);
            adapter.notifyDataSetChanged();
        } else {
            showToast("删除图片失败!");
        }
    }

    @Override
    public void showWallpapers(List<WallpaperBeanVm> wallpapers) {
        adapter.setItems(wallpapers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendWallpapers(List<WallpaperBeanVm> wallpapers) {
        // A null list is treated as empty, so appendAll never receives null.
        wallpapers = wallpapers == null ? new ArrayList<WallpaperBeanVm>() : wallpapers;
        adapter.appendAll(wallpapers);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_screensaver);

        // Injection must happen before presenter is used, including the clearSelection call at the
        // end of this method.
        createComponent()
                .inject(this);

        mRecyclerView = (VerticalGridView) findViewById(R.id.recyclerView);

        bindAdapter(createAdapter());

        // A one-element array lets the anonymous filter and map share and update the value.
        // Because it starts at 0, the first event always passes.
        final int[] lastState = {0};//上次的状态 0:无 1:true -1:false

        screensaverEventBus = EventBus.getInstance().obtain(BooleanEvent.class);
        // Debounce keeps only the last event of a burst once 400 ms pass without a new one. The
        // filter then drops that event if its flag matches the last one let through. Example:
        // after true passed (state 1), a settled true gives 1 and is dropped, while false gives
        // -1, passes, and map stores -1.
        screensaverEventBus.events()
                .debounce(400, TimeUnit.MILLISECONDS)
                .filter(new Predicate<BooleanEvent>() {
                    @Override
                    public boolean test(BooleanEvent booleanEvent) throws Exception {
                        int currentState = booleanEvent.getFlag() ? 1 : -1;
                        return currentState != lastState[0];
                    }
                })
                .map(new Function<BooleanEvent, BooleanEvent>() {
                    @Override
                    public BooleanEvent apply(BooleanEvent booleanEvent) {
                        lastState[0] = booleanEvent.getFlag() ? 1 : -1;
                        return booleanEvent;
                    }
                })
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new DataRefreshObserver(this, Objects.requireNonNull(screensaverEventBus)));

        //监听添加图片事件
        changeDataEventBus = EventBus.getInstance().obtain(UpdataChangeDataEvent.class);
        changeDataEventBus.events()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new AddImagesObserver(this, Objects.requireNonNull(changeDataEventBus)));

        //监听上传文件事件
        final PublishSubject<FileUploadEvent> subject = PublishSubject.create();
        fileUploadEventBus = EventBus.getInstance().obtain(FileUploadEvent.class);
        fileUploadEventBus.events()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new UploadEventObserver(this, Objects.requireNonNull(fileUploadEventBus), subject));

        //缓冲上传的文件
        subject.map(new Function<FileUploadEvent, String>() {
            @Override
            public String apply(FileUploadEvent selectUploadEvent) {
                return selectUploadEvent.getPath();
            }
        })
                .buffer(3, TimeUnit.MICROSECONDS)
                .filter(new Predicate<List<String>>() {
                    @Override
                    public boolean test(List<String> strings) throws Exception {
                        return strings != null && strings.size() > 0;
                    }
                })
                .subscribeOn(RxSchedulers.io())
                .subscribe(new SimpleObserver<List<String>>() {
                    @Override
                    public void onSubscribeCompat(Disposable d) {
                        // Kept so onDestroy can end the batching subscription; the bus
                        // subscriptions are not stored here.
                        loadDisposable = d;
                    }

                    @Override
                    public void onNextCompat(List<String> selectUploadEvents) {
                        // Each non-empty batch of uploaded paths goes to the presenter, which
                        // copies the files into the screensaver directory.
                        presenter.deleteWallpapers(selectUploadEvents);
                    }
                });

        // First load: the adapter is still empty, so the appended list becomes the whole grid.
        presenter.clearSelection();
    }

    @Override
    protected void onDestroy() {
        // Stays null if onCreate never reached the batching subscription.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        // Each bus is released with its event class, matching the three obtain calls in onCreate.
        EventBus.getInstance().release(BooleanEvent.class, screensaverEventBus);
        EventBus.getInstance().release(FileUploadEvent.class, fileUploadEventBus);
        EventBus.getInstance().release(UpdataChangeDataEvent.class, changeDataEventBus);
        super.onDestroy();
    }


    @Override
    public void showScreensavers(List<Screensaver> wallpapers) {
        WallpaperIndexer.assignIndices(adapter.getItems(), wallpapers);
        adapter.notifyDataSetChanged();
    }

    private void bindAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * pos must be a valid row; onItemClick checks this before calling.
     */
    private void onItemSelected(int pos, WallpaperBean wallpaperBean) {
        // Function tiles open other screens. Image tiles set or unset the screensaver.
        if (TextUtils.equals(wallpaperBean.tag, "function")) {// 功能按钮
            Class<?> clazz = wallpaperBean.goActivityClass;
            if (clazz == FileUploadActivity.class) { // 拍照上传
                // The type Screensaver is the one UploadEventObserver accepts, so the resulting
                // uploads reach this screen's batching chain.
                FileUploadActivity.start(this, "Screensaver");
            } else if (UTransmissionSetActivity.class == clazz) {// U盘
                // isEditMode is true only while an external USB disk is detected; otherwise the
                // user gets a hint instead.
                if (presenter.isEditMode()) {
                    UTransmissionSetActivity.launch(this);
                } else {
                    showToast("提示：将壁纸存入U盘，再插入电视即可。");
                }
            }
        } else if (TextUtils.equals(wallpaperBean.tag, "image_file") || TextUtils.equals(wallpaperBean.tag, "image_usb") || TextUtils.equals(wallpaperBean.tag, "image_wx")) {
            if (adapter.getItems().get(pos).getSelect() == null) {//未选中 去设置
                // applyWallpaper goes through dataManager.loadScreensavers, while selectWallpaper
                // in the other branch goes through downloadScreensavers.
                presenter.applyWallpaper(adapter.getItems().get(pos).getModel(), pos);
            } else {

                presenter.selectWallpaper(adapter.getItems().get(pos).getModel(), pos);
            }
        }
    }
}
