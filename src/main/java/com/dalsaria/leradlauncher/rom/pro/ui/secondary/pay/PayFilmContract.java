/*
 * Defines the contract between the film pay screen and its presenter. The presenter loads the
 * film, the pay QR code and the pay status for a film id. The view receives the film, the QR code
 * and the pay outcomes.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import android.graphics.Bitmap;

import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm.PayFilmVM;

public interface PayFilmContract {

    interface View2 extends com.dalsaria.mvparchitecture.viewer.Viewer {

        void showPayQrCode(Bitmap bitmap, String authId);

        void onPayResult(PayResult payResult);

        void bindFilm(PayFilmVM vm);

        void onPaySuccess();

        void onFinishLoading();
    }

    interface Presenter2 extends com.dalsaria.mvparchitecture.presenter.Presenter {

        void requestFilm(int aid);

        void requestPayQrCode(int aid, String url);

        void queryPayStatus(int aid);
    }
}
