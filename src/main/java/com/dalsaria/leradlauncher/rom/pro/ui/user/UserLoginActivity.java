/*
 * Shows a full-screen, translucent login dialog: a QR code for a logged-out user, or the avatar
 * with back and logout buttons for a logged-in one. The activity acts as the view for an injected
 * UserLoginPresenter, which answers through onQrCodeLoaded, onUserLoaded and onLogoutResult. Each
 * QR code that loads starts polling with its auth id. A ten-minute timer asks for a fresh code
 * while no one is logged in. onDestroy stops both, and a VIP transaction id supplied by the caller
 * may then open the purchase page.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.report.ReportBuilder;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.VipTransactionActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.user.view.CircleBgImageView;
import com.dalsaria.leradlauncher.rom.ui.drawable.DrawableFactory;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.c_2;
import com.wangjie.rapidrouter.c.a_2;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@c_2(uri = "db://userlogin")
public class UserLoginActivity extends BaseActivity implements UserLoginContract.View2, View.OnClickListener {
    /**
     * start puts this extra in the intent and onDestroy reads it. A missing extra reads as 0,
     * which opens no purchase page.
     */
    public static final String EXTRA_VIP_TRANSACTION_ID = "vipTransactionId";
    private static final String TAG = UserLoginActivity.class.getSimpleName();
    @Inject
    UserLoginPresenter presenter;
    /**
     * Disposed in onDestroy so the timer stops calling the presenter once the screen is gone.
     */
    private Disposable userLoginCheckDiposable;
    private CircleBgImageView headImgImageView;
    private XLinearLayout loginLayout;
    private XImageView qrCodeImageView;
    private XFrameLayout logoutLayout;
    private XTextView backApp, logoutApp;


    public static void start(Context context, int vipTransactionId) {
        a_2.a(context)
                .a("db://userlogin")
                .a(intentBuilder -> {
                    Intent intent = intentBuilder.g();
                    intent.putExtra(EXTRA_VIP_TRANSACTION_ID, vipTransactionId);
                    context.startActivity(intent);
                })
                .c();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        setFullScreen(true);
        setTheme(android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        setContentView(R.layout.dialog_user_login);

        // Injection and bind must come before initData, which may call presenter.requestQrCode.
        // initView runs first so that initData finds its layouts.
        createComponent().inject(this);
        presenter.bind(this);
        initView();
        initData();
        initListeners();
        startLoginCheck();
    }

    /**
     * A logged-in user sees the logout panel with the avatar loaded. Anyone else sees the login
     * panel, and a QR code request is sent whose answer arrives in onQrCodeLoaded.
     */
    private void initData() {
        User currentUser = UserUtil.getCurrentUser();
        if (currentUser.isLogin()) {
            loginLayout.setVisibility(View.GONE);
            logoutLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(currentUser.getAvatarUrl(), headImgImageView);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
            logoutLayout.setVisibility(View.GONE);
            presenter.requestQrCode();
        }
    }

    private void initView() {
        loginLayout = findViewById(R.id.dialog_user_login_login_view);
        logoutLayout = findViewById(R.id.dialog_user_login_logout_view);
        qrCodeImageView = findViewById(R.id.dialog_user_login_qrcode_iv);
        backApp = findViewById(R.id.dialog_user_login_back_tv);
        headImgImageView = findViewById(R.id.dialog_user_login_headimg_iv);
        logoutApp = findViewById(R.id.dialog_user_login_logout_tv);
        ShadowLayout shadowBack = findViewById(R.id.dialog_user_login_logout_shadow_view);
        ShadowLayout shadowLogout = findViewById(R.id.dialog_user_login_back_shadow_view);

        shadowLogout.updateShadowFocus(true);
        shadowBack.updateShadowFocus(true);
        shadowLogout.setShadowSelected(true);
        shadowBack.setShadowSelected(true);
        shadowLogout.setShadowOffsetX(ResourceUtil.getAppColor(R.color._802FA0E3));
        shadowBack.setShadowOffsetX(ResourceUtil.getAppColor(R.color._802FA0E3));

        ViewUtils.setViewState(loginLayout, View.INVISIBLE);
        ViewUtils.setViewState(loginLayout, View.INVISIBLE);
        ViewUtils.clearView(logoutLayout);

        backApp.setBackground(DrawableFactory.createDefaultBackground());
        logoutApp.setBackground(DrawableFactory.createDefaultBackground());
    }

    private void initListeners() {
        logoutApp.setBackground(DrawableFactory.createDefaultBackground());
        logoutApp.setOnClickListener(this);
        backApp.setOnClickListener(this);
    }

    private void startLoginCheck() {
        // interval first fires ten minutes after subscribing and then every ten minutes. Both
        // subscribeOn and observeOn use RxSchedulers.io(), so requestQrCode is called on that
        // scheduler.
        userLoginCheckDiposable = Observable.interval(10, TimeUnit.MINUTES)
                .subscribeOn(RxSchedulers.io())
                .observeOn(RxSchedulers.io())
                .subscribe(timestamp -> {

                    if (!UserUtil.isLoggedIn()) {
                        presenter.requestQrCode();
                    }
                });
    }

    // 请求二维码
    @Override
    public void onQrCodeLoaded(LoginQrEntity loginQrEntity) {
        loginQrEntity.toString();
        try {
            String authId = loginQrEntity.getAuthid();
            String qrUrl = loginQrEntity.getLoginUrl();
            // An empty URL leaves the previous image and starts no polling. A failure while
            // generating or showing the 430 by 430 code is logged, not thrown.
            if (!TextUtils.isEmpty(qrUrl)) {
                Bitmap qrCode = QrCodeUtil.generateQrCode(qrUrl, 430, 430);
                qrCodeImageView.setImageBitmap(qrCode);
                presenter.pollLoginState(authId);
            }
        } catch (Exception e) {
            Log.e(TAG, "onRequestQrCodeSuccess", e);
        }
    }

    //登录成功
    @Override
    public void onUserLoaded(User user) {
        // A null user keeps the dialog open, and any other user closes it.
        if (user != null) {
            finish();
        }
    }

    //退出登录
    @Override
    public void onLogoutResult(boolean isSuccess) {
        // On success the activity broadcasts the login-result action with user_is_login false and
        // then closes. A failed logout leaves the dialog open and shows no message.
        if (isSuccess) {
            Toast.makeText(RalrerixApplication.instance, "已退出登录", Toast.LENGTH_SHORT).show();
            Intent intentForLoginResult = new Intent("com.dalsaria.leard.leradlauncher.user.login.result");
            intentForLoginResult.putExtra("user_is_login", false);
            RalrerixApplication.instance.sendBroadcast(intentForLoginResult);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_user_login_back_tv:
                presenter.closeAllTask();
                finish();
                break;
            // Logout only asks the presenter and reports the nav event. The dialog closes later,
            // in onLogoutResult.
            case R.id.dialog_user_login_logout_tv:
                presenter.logout();
                new ReportBuilder()
                        .add("model", "user_center")
                        .add("function", "nav")
                        .add("id", "6")
                        .report();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer and the polling stop first, so neither calls back into the destroyed activity.
        if (userLoginCheckDiposable != null && !userLoginCheckDiposable.isDisposed()) {
            userLoginCheckDiposable.dispose();
        }
        if (presenter != null) {
            presenter.stopPolling();
        }
        // Open the VIP purchase page only for a logged-in user without an active VIP
        boolean isToVipTransactionPage = false;
        Intent currentIntent = getIntent();
        int vipTransactionId = currentIntent.getIntExtra(EXTRA_VIP_TRANSACTION_ID, 0);
        User currentUser = UserUtil.getCurrentUser();
        // Example: id 5 and a logged-in user whose vips hold an entry with id 1 and status 1 sets
        // the flag, so no page opens. Without such an entry, or with a null list,
        // VipTransactionActivity.start(this, 5) runs.
        if (vipTransactionId > 0 && currentUser.isLogin()) {
            List<VipDalsaria> vips = currentUser.getVips();
            if (vips != null) {
                for (VipDalsaria vip : vips) {
                    if (vip.getId() == 1 && vip.getStatus() == 1) {
                        isToVipTransactionPage = true;
                        break;
                    }
                }
            }
            if (!isToVipTransactionPage) {
                VipTransactionActivity.start(this, vipTransactionId);
            }
        }
        finish();
    }
}
