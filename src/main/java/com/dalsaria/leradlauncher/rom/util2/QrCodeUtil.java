/*
 * Renders text as a QR code bitmap of the requested size with ZXing, or returns null when encoding
 * fails.
 */
package com.dalsaria.leradlauncher.rom.util2;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QrCodeUtil {

	public static final String TAG = "QrCodeUtil";

	public static Bitmap generateQrCode(String text, int width, int hight) {
		final Bitmap mBitmap;
		try {
			Hashtable<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
			// The text is encoded as UTF-8, and MARGIN 1 keeps the quiet zone to one module.
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix bitMatrix = new MultiFormatWriter().encode(text,
					BarcodeFormat.QR_CODE, width, hight, hints);
			int[] mPixels = new int[width * hight];
			for (int y = 0; y < hight; y++) {
				for (int x = 0; x < width; x++) {
					if (bitMatrix.get(x, y)) {
						// Pixels are stored row-major: with width 200, point (x=5, y=2) goes to
						// index 405; set bits become opaque black, others opaque white.
						mPixels[y * width + x] = 0xff000000;
					} else {
						mPixels[y * width + x] = 0xffffffff;
					}
				}
			}
			// 位图
			mBitmap = Bitmap.createBitmap(width, hight, Bitmap.Config.ARGB_4444);
			mBitmap.setPixels(mPixels, 0, width, 0, 0, width, hight);

			return mBitmap;
		} catch (WriterException e) {
			return null;
		}
	}

}
