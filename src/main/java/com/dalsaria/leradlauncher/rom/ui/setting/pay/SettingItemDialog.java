/*
 * Payment dialog for one pay id. It shows a QR code from PayQrCodePresenter, a title built from
 * price and name, and one button whose action depends on state. Before timeout the button reads 返回
 * and closes the dialog. After timeout the expired notice shows, the button reads 更新, and pressing
 * it loads a new code. On payment it shows a toast, dismisses itself and notifies the listener.
 */
package com.dalsaria.leradlauncher.rom.ui.setting.pay;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.ViewerDialog;
import com.ralrerix.launcher.home.R;

import javax.inject.Inject;

public class SettingItemDialog extends ViewerDialog implements View.OnClickListener {

    @Inject
    PayQrCodePresenter presenter;

    private String payId;
    private SettingItemDialogListener listener;

    private GonTextView titleView;
    private GonImageView qrCodeView;
    private GonTextView expiredView;

    private GonTextView backButton;

    private boolean needsRefresh;

    public SettingItemDialog(@NonNull Context context, String payId, SettingItemDialogListener listener) {
        super(context, R.style.DialogBase);
        this.payId = payId;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_function);
        // Injection must come before loadQrCode, because presenter is null until then.
        createComponent().inject(this);

        Window window = getWindow();
        if (window != null) {
            // The window is 680 by 800 design units, scaled by AutoLayout and centred.
            window.setLayout(AutoLayout.getInstance().scaleX(680), AutoLayout.getInstance().scaleY(800));
            window.setGravity(Gravity.CENTER);
        }

        titleView = findViewById(R.id.dialog_pay_function_title_tv);
        qrCodeView = findViewById(R.id.dialog_pay_function_qr_code_iv);
        expiredView = findViewById(R.id.dialog_pay_function_qr_code_expired_tv);

        backButton = findViewById(R.id.dialog_pay_function_qr_code_back_tv);
        backButton.setOnClickListener(this);

        loadQrCode();
    }

    private void loadQrCode() {
        presenter.loadQrCode(payId,
                bitmap -> {
                    qrCodeView.setImageBitmap(bitmap);
                    expiredView.setVisibility(View.GONE);

                    backButton.setText("返回");
                    // A freshly loaded code returns the button to its close role.
                    needsRefresh = false;
                },
                () -> {
                    expiredView.setVisibility(View.VISIBLE);

                    backButton.setText("更新");
                    // From here a button press reloads the code instead of closing.
                    needsRefresh = true;
                },
                () -> {
                    showToast("支付成功");

                    // dismiss runs first, so polling is stopped before the listener is called.
                    dismiss();
                    listener.onPaid();
                },
                (title, price) -> {
                    // The title is assembled from the price and name that the presenter passes on
                    // the main thread.
                    String titleStr = "微信扫码" + price + "元永久激活" + title;
                    titleView.setText(titleStr);
                });
    }

    @Override
    public void dismiss() {
        // Stops payment polling whenever the dialog closes, whether by the button, after payment
        // or by any other dismiss call.
        presenter.disposePoll();
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The single button either reloads an expired code or closes the dialog.
        if (needsRefresh) {
            loadQrCode();
        } else {
            dismiss();
        }
    }

    public interface SettingItemDialogListener {
        void onPaid();
    }

}
