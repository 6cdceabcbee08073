/*
 * Shows a QR code image with a title in a dialog. onCreate inflates the dialog_qr_code layout,
 * then applyWindowLayout finds the views, rounds the QR frame and the buy label, gives the focused
 * shadow layout a selected shadow with a set colour, and makes clicking it close the dialog.
 * showQrCode fills in the title and generates the QR bitmap from the content string. It uses the
 * view fields assigned in onCreate, so it has to be called after the dialog has been created.
 */
package com.dalsaria.leradlauncher.rom.colorado.ui.control.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.RoundedClipHelper;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CFrameLayout;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.ralrerix.launcher.home.R;

public class QrCodeDialog extends BaseDialog {
    private CImageView qrImageView;
    private CTextView titleView;

    public QrCodeDialog(Context context) {
        super(context);
    }

    /**
     * Must run after setContentView, since each findViewById here searches the inflated layout.
     */
    private void applyWindowLayout() {
        qrImageView = findViewById(R.id.dialog_qrcode_iv);
        
        ShadowLayout shadowLayout = findViewById(R.id.dialog_qrcode_buy_sl);
        CFrameLayout qrLayout = findViewById(R.id.dialog_qrcode_root_view);
        CTextView buyView = findViewById(R.id.dialog_qrcode_buy_tv);
        
        titleView = findViewById(R.id.dialog_qrcode_title_tv);

        // Focus and the selected shadow go to the shadow layout, so it is the highlighted,
        // clickable element when the dialog opens.
        shadowLayout.requestFocus();
        shadowLayout.setShadowSelected(true);

        RoundedClipHelper.applyRoundedClip(qrLayout);
        RoundedClipHelper.applyRoundedClip(buyView);

        shadowLayout.setShadowColor(ResourceUtil.getColor(getContext(), R.color._802FA0E3));

        shadowLayout.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr_code);

        applyWindowLayout();

        background.setBackgroundColor(ResourceUtil.getColor(getContext(), R.color._80000000));
    }

    public void showQrCode(String title, String content) {
        // Empty content returns early and leaves the previous title and image in place.
        if (TextFormatUtil.isEmpty(content)) {
            return;
        }
        titleView.setText(title);
        // The 410 size is scaled by ResourceUtil separately for width and height; if generation
        // returns null, the old image stays.
        Bitmap bitmap = QrCodeUtil.generateQrCode(content, ResourceUtil.scaleX(410), ResourceUtil.scaleY(410));
        if (null != bitmap) {
            qrImageView.setImageBitmap(bitmap);
        }
    }
}
