/*
 * Screen that lists wallpapers from a USB transfer and lets the user pick some for the
 * screensaver. onCreate injects the presenter and wires a lazily loading grid. It also listens for
 * BooleanEvent so the screen closes once no USB disk is found, and starts the transfer after
 * storage permission is granted. The presenter then fills the grid through showWallpapers. Tapping
 * an item toggles its selection and swaps the OK and back hints. Back opens a confirmation that
 * hands the selection to SaveCallback, which checks permission again before the presenter saves.
 * onTransferFinished posts a non-null result and closes the screen.
 */
package com.dalsaria.leradlauncher.rom.ui.screensaver.usb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.layout.GonLinearLayout;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;
import com.dalsaria.leradlauncher.rom.bean.event.UpdataChangeDataEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseViewerActivity;
import com.dalsaria.leradlauncher.rom.fileupload.BaseViewHolder;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.adapter.WallpaperAdapter;
import com.dalsaria.leradlauncher.rom.ui.screensaver.customize.vm.WallpaperBeanVm;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.ConfirmDialog;
import com.dalsaria.leradlauncher.rom.ui.wifi.common.PermissionRequester;
import com.dalsaria.palaemon.leanback.VerticalGridView;
import com.dalsaria.xfunc.func.Callback2;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * 快速传递设置。
 */
public class UTransmissionSetActivity extends BaseViewerActivity implements UTransmissionContract.View2 {

    private GonLinearLayout okLayout;
    private GonLinearLayout backLayout;
    private GonTextView hintText;
    private VerticalGridView gridView;
    private WallpaperAdapter adapter;
    /**
     * Registration for BooleanEvent, released in onDestroy.
     */
    private EventBus2<BooleanEvent> eventSubscription;

    @Inject
    UsbWallpaperPresenter presenter;

    /**
     * Spacing is scaled by AutoLayout. The negative vertical value makes rows overlap slightly.
     */
    private void bindAdapter(RecyclerView.Adapter adapter){
        gridView.setHorizontalSpacing(AutoLayout.getInstance().scaleWidth(24));
        gridView.setVerticalSpacing(AutoLayout.getInstance().scaleHeight(-10));
        gridView.setAdapter(adapter);
    }
    /**
     * Stores the WallpaperAdapter in the field, which the click listener and confirmExit read. It
     * returns the adapter wrapped in LazyLoadAdapter for the grid.
     */
    private RecyclerView.Adapter createAdapter() {

        adapter = new WallpaperAdapter(new BaseViewHolder.NoOpItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 选中
                WallpaperBeanVm wallpaperBeanVm = adapter.getItems().get(position);
                // Toggles between null (unselected) and -1 (selected). The refresh below passes
                // position divided by page size, which is the row index. With a page size of 4,
                // item 9 refreshes row 2.
                if (wallpaperBeanVm.getSelect() == null) {
                    wallpaperBeanVm.setSelect(-1);
                } else {
                    wallpaperBeanVm.setSelect(null);
                }
                // 只刷新所在的一行。
                adapter.notifyItemChanged(position / adapter.getPageSize());

                // Scans every item so the hints show whether anything is still selected after this
                // toggle. The hint text is set only when the back hint becomes visible.
                boolean hasSelected = false;
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    if (adapter.getItems().get(i).getSelect() != null) {
                        hasSelected = true;
                        break;
                    }
                }
                backLayout.setVisibility(hasSelected ? View.VISIBLE : View.GONE);
                okLayout.setVisibility(hasSelected ? View.GONE : View.VISIBLE);
                if (backLayout.getVisibility() == View.VISIBLE) {
                    hintText.setText("返回键添加至屏保列表");
                }
            }
        });
        adapter.setShowCheckbox(false);
        return LazyLoadAdapter.create((adapter));
    }

    @Override
    public void showWallpapers(List<WallpaperBeanVm> wallpaperBeanVms) {
        // An empty result keeps whatever the grid already shows.
        if (wallpaperBeanVms.size() == 0) {
            return;
        }
        adapter.setItems(wallpaperBeanVms);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_u_fast_transmission_set_new);
        // Injection must come before the permission callback that uses the presenter.
        createComponent().inject(this);

        okLayout = (GonLinearLayout) findViewById(R.id.layout_u_transmission_ok);
        backLayout = (GonLinearLayout) findViewById(R.id.layout_u_transmission_back);
        hintText = (GonTextView) findViewById(com.dalsaria.alps.R.id.text);
        gridView = (VerticalGridView) findViewById(R.id.recyclerView);
        bindAdapter(createAdapter());
        // BooleanEvent posts are observed on the main thread so ExitSubscriber can finish the
        // activity. requireNonNull throws if registration returned null.
        eventSubscription = EventBus.getInstance().register(BooleanEvent.class);
        eventSubscription.observable()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new UTransmissionSetActivity$ExitSubscriber(this, Objects.requireNonNull(eventSubscription)));

        // Nothing is transferred unless storage permission is granted.
        PermissionRequester.requestStorage(this, new PermissionRequester.GrantedListener() {
            @Override
            public void onGranted() {
                presenter.startTransfer();
            }
        });
    }

    @Override
    protected void onDestroy() {
        cancelLoadingDialog();
        // Unregisters the same subscription that onCreate registered.
        EventBus.getInstance().unregister(BooleanEvent.class, eventSubscription);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so leaving by that key always goes through confirmExit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void confirmExit() {
        // Collects the selected items. With none selected, the screen closes without a dialog.
        // Example: three selected items give count 3, a dialog saying 3 images are checked, and a
        // SaveCallback carrying those three.
        final List<WallpaperBeanVm> wallpaperBeanVms = new ArrayList<>();
        for (WallpaperBeanVm wallpaperBeanVm : adapter.getItems()) {
            if (wallpaperBeanVm.getSelect() != null) {
                wallpaperBeanVms.add(wallpaperBeanVm);
            }
        }
        final int count = wallpaperBeanVms.size();
        if (count > 0) {
            new ConfirmDialog.Builder()
                    .setMessage("已勾选" + count + " 张图片，是否添加到屏保列表")
                    .setPositiveCallback(new UTransmissionSetActivity$SaveCallback(this, count, wallpaperBeanVms))
                    .setNegativeCallback(new Callback2() {
                        @Override
                        public void call() {
                            finish();
                        }
                    })
                    .create(this).show();
        } else {
            finish();
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, UTransmissionSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onTransferFinished(Integer result) {
        // A null result closes the screen without posting an update event.
        if (result != null) {
            EventBus.getInstance().post(new UpdataChangeDataEvent(result));
        }
        finish();
    }

}
