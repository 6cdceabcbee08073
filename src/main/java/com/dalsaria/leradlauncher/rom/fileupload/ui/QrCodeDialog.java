/*
 * Full-screen dialog that shows a 430×430 QR code for the upload server's /wap page, built from
 * FileUploadServer.serverUrl each time the dialog is created.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadServer;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.ralrerix.launcher.home.R;

public class QrCodeDialog extends Dialog {
    public QrCodeDialog(Context context) {
        super(context, R.style.DialogBase);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so findViewById below finds the layout's
        // image.
        setContentView(R.layout.dialog_qrcode);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The window can be null, and then the dialog keeps its default size.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        ImageView fileQrImage = (GonImageView) findViewById(R.id.dialog_qrcode_fiv);


        String url = "http://" + FileUploadServer.serverUrl + "/wap";

        Bitmap leftQiQrCode = QrCodeUtil.generateQrCode(Html.fromHtml(url).toString(), 430, 430);
        // If no bitmap can be generated, the image view is left empty and the dialog still shows.
        if (leftQiQrCode == null) {
            return;
        }
        fileQrImage.setImageBitmap(leftQiQrCode);


    }
}
