/*
 * Transparent dialog that shows a Lottie animation and a progress bar while the app for
 * packageName is downloaded and installed. It subscribes to three event streams on the shared bus.
 * Download events for its package feed ProgressObserver. A ReceiverIdentity event is handled by
 * DownloadResultObserver, which closes the dialog. A successful CarpoEvent for its package lets
 * CarpoResultObserver close the dialog and jump onward. onDestroy unregisters all three streams,
 * and losing window focus also finishes the dialog.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.overall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.phrike.PhrikeAppDownloadEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.phrike.PhrikeAppEntity;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.lottie.LottiePaths;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CRelativeLayout;
import com.dalsaria.leradlauncher.rom.receiver2.ReceiverIdentity;
import com.ralrerix.launcher.home.R;

import java.io.Serializable;
import java.util.Objects;

public class OverallDownloadDialogShowActivity extends BaseActivity {


    private EventBus2<CarpoEvent> carpoEventObserver;
    /**
     * Package-private so the observer classes in this package can read them.
     */
    String packageName;
    JumpConfig jumpConfig;

    private EventBus2<ReceiverIdentity> downloadObserver;
    private LottieAnimationView lottieView;
    private EventBus2<PhrikeAppDownloadEvent> phrikeDownloadObserver;
    ProgressBar progressBar;

    /**
     * packageName is null when the extra is missing, and jumpConfig stays null when its extra is
     * absent.
     */
    private void readIntent() {
        Intent intent = getIntent();
        packageName = intent.getStringExtra("packageName");
        Serializable serializable = intent.getSerializableExtra("jumpConfig");
        if (serializable != null) {
            jumpConfig = (JumpConfig) serializable;
        }
    }


    private void subscribeCarpoEvent() {
        // requireNonNull fails right away if register returned null, before a subscriber is built
        // around the stream.
        carpoEventObserver = EventBus.getInstance().register(CarpoEvent.class);
        carpoEventObserver
                .subscribeOnScheduler(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new CarpoResultObserver(this, Objects.requireNonNull(carpoEventObserver)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setTransparentBackground(true);
        super.onCreate(savedInstanceState);
        readIntent();
        subscribeCarpoEvent();
        setContentView(R.layout.dialog_overall_download);
        CRelativeLayout contentRs = (CRelativeLayout) findViewById(R.id.dialog_overall_download_content_rl);
        lottieView = (LottieAnimationView) findViewById(R.id.dialog_overall_download_lav);
        RoundedClipHelper.applyRoundedClip(contentRs);

        // The image assets folder is set before the animation so that images the animation refers
        // to resolve from the Lottie root path.
        lottieView.setImageAssetsFolder(LottiePaths.rootPath());
        lottieView.setAnimation(LottiePaths.resolvePath("overall_dialog_download.json"));
        lottieView.playAnimation();


        downloadObserver = EventBus.getInstance().register(ReceiverIdentity.class);
        downloadObserver
                .subscribeOnScheduler(RxSchedulers.io())
                .observeOn(RxSchedulers.main())
                .subscribe(new DownloadResultObserver(this, Objects.requireNonNull(downloadObserver)));


        phrikeDownloadObserver = EventBus.getInstance()
                .register(PhrikeAppDownloadEvent.class);
        // Events are taken on the io scheduler, reduced to their app entity and filtered to this
        // dialog's package (TextUtils.equals also counts two nulls as equal). They are then
        // reduced to the progress Float and delivered on the main thread.
        phrikeDownloadObserver
                .subscribeOnScheduler(RxSchedulers.io())
                .map(PhrikeAppDownloadEvent::getAppEntity)
                .filter(phrikeAppEntity -> TextUtils.equals(packageName, phrikeAppEntity.getPackageName()))
                .map(PhrikeAppEntity::getDownloadProgress)
                .observeOn(RxSchedulers.main())
                .subscribe(new ProgressObserver(this, Objects.requireNonNull(phrikeDownloadObserver)));


        // ProgressObserver writes into this field on the main thread.
        this.progressBar = (ProgressBar) this.findViewById(R.id.dialog_overall_download_progress_bar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each stream is unregistered under the same event class it was registered with.
        EventBus.getInstance().unregister(CarpoEvent.class, carpoEventObserver);
        lottieView.cancelAnimation();
        if (downloadObserver != null) {
            EventBus.getInstance().unregister(ReceiverIdentity.class, downloadObserver);
        }
        if (phrikeDownloadObserver != null) {
            EventBus.getInstance().unregister(PhrikeAppDownloadEvent.class, phrikeDownloadObserver);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the stored intent is replaced. readIntent does not run again, so packageName and
        // jumpConfig keep the values from the first intent.
        setIntent(intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The dialog closes as soon as another window takes focus, so it lives only while it stays
        // in front.
        if (!hasFocus) {
            finish();
        }
    }
}
