/*
 * Shows a title and scrolling body text, optionally with a QR code block built from an order
 * item's addition info. Views are looked up in onCreate, which Dialog runs on the first show, so
 * setContent and bindOrderItem only work after show or showDialog. bindOrderItem generates the QR
 * bitmap on the work scheduler and sets it as the QR view's background on the main scheduler. The
 * pending load is replaced on each bind and dropped in onStop.
 */
package com.dalsaria.leradlauncher.rom.mediadetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseAnimationDialog;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.ralrerix.launcher.home.R;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public class MediaDetailDialog extends BaseAnimationDialog {

    private GonTextView qrCodeText;
    private View qrCodeView;
    private GonTextView tipText;
    private GonTextView titleText;
    private View separateLineView;
    private GonTextView contentText;

    private Disposable loadDisposable;

    public MediaDetailDialog(Context context) {
        super(context);
        setHookDisabled(true);
    }

    private void applyWindowLayout() {
        qrCodeText = (GonTextView) findViewById(R.id.dialog_tertical_media_detail_qr_code_tv);
        qrCodeView = findViewById(R.id.dialog_tertical_media_detail_qr_code_view);
        separateLineView = findViewById(R.id.dialog_tertical_media_detail_separate_line_view);
        tipText = (GonTextView) findViewById(R.id.dialog_tertical_media_detail_tip_tv);
        contentText = (GonTextView) findViewById(R.id.dialog_tertical_media_detail_content_tv);
        titleText = (GonTextView) findViewById(R.id.dialog_tertical_media_detail_title_tv);
        // Lets long body text scroll inside its view.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public static MediaDetailDialog showDialog(Context context) {
        MediaDetailDialog dialog = new MediaDetailDialog(context);
        dialog.show();
        return dialog;
    }

    /**
     * Shows or hides the QR view, its caption, the tip and the divider together.
     */
    private void setAdditionVisible(boolean visible) {
        qrCodeView.setVisibility(visible ? View.VISIBLE : View.GONE);
        qrCodeText.setVisibility(visible ? View.VISIBLE : View.GONE);
        tipText.setVisibility(visible ? View.VISIBLE : View.GONE);
        separateLineView.setVisibility(!visible ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tertical_media_detail);
        applyWindowLayout();
        setBlurBackground(true);
        // rootLayout is inherited from the base dialog and is used here as the mask.
        setMaskView(rootLayout);
    }

    public MediaDetailDialog setContent(String title, String content) {
        titleText.setText(title);
        contentText.setText(content);
        // Plain text mode hides the QR block.
        setAdditionVisible(false);
        return this;
    }

    public MediaDetailDialog bindOrderItem(TransactionOrderItem orderItem) {
        titleText.setText(orderItem.getTitle());
        // Each comma in the info becomes a line break, e.g. "A,B" shows as two lines.
        contentText.setText(orderItem.getInfo().replaceAll(",", "\n"));

        TransactionOrderItem.AdditionInfo additionInfo = orderItem.additionInfo;
        setAdditionVisible(additionInfo != null);
        if (additionInfo != null) {
            qrCodeText.setText(additionInfo.title);
            tipText.setText(additionInfo.desc);

            // A new bind drops an unfinished earlier QR job, so its bitmap cannot land after this
            // one.
            if (loadDisposable != null) {
                loadDisposable.dispose();
            }
            loadDisposable = Single.<Bitmap>create(emitter -> {
                // The QR size is 390 by 390 layout units, scaled to the screen by AutoLayout.
                Bitmap bitmap = QrCodeUtil.generateQrCode(additionInfo.url,
                        AutoLayout.getInstance().scaleX(390),
                        AutoLayout.getInstance().scaleY(390));
                // If no bitmap is made, the Single never emits and the QR view keeps its old
                // background.
                if (bitmap != null) {
                    emitter.onSuccess(bitmap);
                }

            }).subscribeOn(RxSchedulers.workScheduler())
                    .observeOn(RxSchedulers.mainScheduler())
                    .subscribe(bitmap -> {
                        qrCodeView.setBackground(new BitmapDrawable(getContext().getResources(), bitmap));
                    });
        }
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops a pending QR job once the dialog stops, so its callback does not touch the views
        // afterwards.
        if (loadDisposable != null) {
            loadDisposable.dispose();
            loadDisposable = null;
        }
    }

}
