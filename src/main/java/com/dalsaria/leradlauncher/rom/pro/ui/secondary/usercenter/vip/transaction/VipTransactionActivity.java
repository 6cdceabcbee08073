/*
 * VIP purchase screen. It shows the current user's avatar, name and VIP icons, loads the VIP plans
 * and displays the one whose id matches vipId, and requests payment for whichever price item the
 * user selects. The presenter answers through View2 callbacks with plan data, user data, a QR code
 * or a pay result. If no one is logged in when a QR code arrives, a UserLoginPresenter polls for
 * login with that QR reference, and onUserLoaded then rebinds the user and asks for payment again.
 * Closing the pay-result dialog either finishes the screen or refreshes the user and the plans.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.VipInfoData;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.AlpsVipTransaction;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.dialog.BuySuccessDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.TransactionInfoContainerView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.UserInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionInfoVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionVM;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginContract;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * vip 交易页面
 *
 */
@c_2(uri = "db://viptransaction", params = {
        @b_2(type = Integer.class, name = "id"),
        @b_2(type = Boolean.class, name = VipTransactionActivity.EXTRA_FROM_PLAY_VIDEO)
})
public class VipTransactionActivity extends BaseActivity implements VipTransactionContract.View2,
        DialogInterface.OnDismissListener,
        TransactionInfoContainerView.OnItemSelectedListener, UserLoginContract.View2 {

    // Intent extra key shared by start, the class annotation's parameter list and initData.
    public static final String EXTRA_FROM_PLAY_VIDEO = "fromPlayVideo";
    @Inject
    VipTransactionPresenter presenter;
    private XImageView avatarView;
    private XTextView userNameView;
    private TransactionInfoContainerView vipInfoView;
    private XImageView bgView;
    private XLinearLayout vipsLayout;
    // The plan view model whose id equals vipId, set by showVipTransactions.
    private VipTransactionInfoVM selectedVipInfo;
    // The price item last chosen in vipInfoView. payCurrentItem requests payment for it again and
    // does nothing while it is null.
    private TransactionInfoItem selectedItem;
    private List<VipDalsaria> vipList;
    // The plan to display, read from the id extra; it defaults to 1 when the extra is absent.
    private int vipId;
    private BuySuccessDialog payDialog;
    // Created lazily in showQrCode, only while no user is logged in, and its polling is disposed
    // in onDestroy.
    private UserLoginPresenter loginPresenter;
    private boolean fromPlayVideo;

    // Both start variants write the id under the key that initData reads. Without the flag,
    // initData sees fromPlayVideo as false.
    public static void start(Context context, int vipId) {
        Intent intent = new Intent(context, VipTransactionActivity.class);
        intent.putExtra("id", vipId);
        context.startActivity(intent);
    }

    public static void start(Context context, int vipId, boolean fromPlayVideo) {
        Intent intent = new Intent(context, VipTransactionActivity.class);
        intent.putExtra("id", vipId);
        intent.putExtra(EXTRA_FROM_PLAY_VIDEO, fromPlayVideo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actiivty_vip_transaction);
        // Injection must run before bind, and initView must run before initData, because bindUser
        // in initData writes into the views found by initView.
        createComponent().inject(this);
        presenter.bind(this);
        initView();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A statistics record is sent only when the launching intent carried an entity under
        // vip_or_single_entity. It is stamped with the current user id and the presenter's author
        // id before it is reported.
        if (this.getIntent().getParcelableExtra("vip_or_single_entity") != null) {
            AlpsVipTransaction obj = (AlpsVipTransaction) this.getIntent().getParcelableExtra("vip_or_single_entity");
            obj.setUserId(UserUtil.getUserId());
            obj.setAuthorId(presenter.getAuthId());
            AlpsStatisticsHelper.recordVipTransaction(obj);
        }
        // Login polling and presenter disposables are released here, after the statistics step has
        // read presenter.getAuthId.
        if (loginPresenter != null) {
            loginPresenter.disposePoll();
        }

        if (presenter != null) {
            presenter.releaseDisposables();

        }
    }

    private void initData() {
        User user = UserUtil.getCurrentUser();
        bindUser(user);
        // For example, an intent without an id gives vipId 1, so the plan with id 1 is shown.
        vipId = getIntent().getIntExtra("id", 1);
        fromPlayVideo = getIntent().getBooleanExtra(EXTRA_FROM_PLAY_VIDEO, false);
        presenter.loadVipTransactions();
        // User details are fetched only for a logged-in user, with both after-purchase flags
        // false.
        if (user.isLogin()) {
            presenter.loadUser(UserUtil.getUserId(), false, false);
        }
    }

    private void bindUser(User user) {
        // A logged-out user gets a placeholder avatar and the not-logged-in label 未登录, and the VIP
        // icons are left untouched.
        if (user.isLogin()) {
            ImageLoader.loadImageDefault(user.getAvatarUrl(), avatarView);
            userNameView.setText(user.getNickName());
            vipList = user.getVips();
            showVipIcons(vipList, false);
        } else {
            ImageLoader.loadResource(R.drawable.icon_no_login_state, avatarView);
            userNameView.setText("未登录");
        }
    }

    private void initView() {
        avatarView = findViewById(R.id.actiivty_vip_transaction_avatar_iv);
        userNameView = findViewById(R.id.actiivty_vip_transaction_user_name_tv);
        vipInfoView = findViewById(R.id.actiivty_vip_transaction_vip_tiv);
        bgView = findViewById(R.id.activity_vip_transaction_bg_iv);
        vipsLayout = findViewById(R.id.activity_vip_transaction_vips_layout);
        vipInfoView.setOnItemSelectedListener(this);
    }

    private void payCurrentItem() {
        if (selectedItem != null) {
            presenter.pay(selectedItem.getGid(), selectedItem.getId(), selectedItem.getPayUrl());
        }
    }

    private void removeVipIcons() {
        // Children are gathered first and removed afterwards, because removing inside the index
        // loop would shift later children down and skip icons. Children that are not image views
        // stay in place.
        int childCount = vipsLayout.getChildCount();
        List<XImageView> imageViews = new ArrayList<>();
        for (int i = 0; i < childCount; i++) {
            View childAt = vipsLayout.getChildAt(i);
            if (childAt instanceof XImageView) {
                imageViews.add((XImageView) childAt);
            }
        }
        for (XImageView imageView : imageViews) {
            vipsLayout.removeView(imageView);
        }
    }

    private void sendRefreshBroadcast() {
        Intent intent = new Intent("com.dalsaria.leard.leradlauncher.user.vip.transaction");
        RalrerixApplication.instance.sendBroadcast(intent);
        // After broadcasting, the screen closes itself only if the launching intent set
        // finishAfterOption.
        boolean finishAfterOption = getIntent().getBooleanExtra("finishAfterOption", false);
        if (finishAfterOption) {
            finish();
        }
    }

    @Override
    public void showQrCode(Bitmap qrCode, String qrRef) {
        vipInfoView.setQrCode(qrCode);
        // Not logged in yet: start waiting for the user to log in via the QR code
        if (!UserUtil.isLoggedIn()) {
            // The login presenter is made once and bound to this activity. Later QR codes reuse it
            // and only restart polling with the new reference.
            if (loginPresenter == null) {
                loginPresenter = new UserLoginPresenter(this);
                createComponent().inject(this);
                loginPresenter.bind(this);
            }
            loginPresenter.pollLoginState(qrRef);
        }
    }

    @Override
    public void showVipTransactions(VipTransactionVM vipTransactionVM) {
        List<VipTransactionInfoVM> transactionInfoVMS = vipTransactionVM.getTransactionInfoVMS();
        // A null plan list returns early. Otherwise every entry is checked, and if several share
        // vipId, the last match ends up selected and bound.
        if (transactionInfoVMS == null) {
            return;
        }
        for (VipTransactionInfoVM vm : transactionInfoVMS) {
            VipInfoData vipInfoData = vm.getModel();
            if (vipInfoData.getId().intValue() == vipId) {
                selectedVipInfo = vm;
                vipInfoView.bindData(selectedVipInfo);
                String bg = vipInfoData.getBg();
                // An empty background URL keeps whatever background was shown before.
                if (!TextUtils.isEmpty(bg)) {
                    ImageLoader.loadBackgroundDefault(bg, bgView);
                }
            }
        }
    }

    @Override
    public void onUserInfo(UserInfoVM userInfoVM, boolean showAnother) {
        User user = userInfoVM.getModel();
        showVipIcons(user.getVips(), true);
        // The refresh broadcast goes out only when showAnother is set, and it may also finish the
        // screen.
        if (showAnother) {
            sendRefreshBroadcast();
        }
    }

    @Override
    public void onLogoutResult(boolean isLogoutSuccess) {
    }

    @Override
    public void onQrCodeLoaded(LoginQrEntity loginQrEntity) {
        //ignore
    }

    @Override
    public void showPayDialog(boolean isSuccess, Integer payState) {
        // User data is reloaded with loginAfterPurchase true, and userResourceAfterPurchase is
        // true only for plan 1. For example, vipId 3 passes (userId, true, false).
        presenter.loadUser(UserUtil.getUserId(), true, vipId == 1);
        payDialog = new BuySuccessDialog(this, payState);
        // A finishing activity gets no dialog, no dismiss listener and no repeated pay request.
        // Otherwise the dialog shows and payment for the selected item is requested again.
        if (!isFinishing()) {
            payDialog.show();
            payDialog.setOnDismissListener(this);
            payCurrentItem();
        }
    }

    @Override
    public void onItemSelected(TransactionInfoItem item) {
        // The item is kept so that later calls to payCurrentItem can repeat this same pay request.
        selectedItem = item;
        presenter.pay(item.getGid(), item.getId(), item.getPayUrl());
    }

    @Override
    public void onUserLoaded(User user) {
        // A null user is ignored. A real user reveals the prices, rebinds the header and triggers
        // a new pay request for the selected item.
        if (user != null) {
            vipInfoView.showPrice();
            bindUser(user);
            payCurrentItem();
        }
    }

    private boolean isVip(User user) {
        // The user's vip field is a JSON array parsed into VipDalsaria entries. The method returns
        // true only when some entry has id 1 and status 1, and false when the parsed list is null
        // or empty.
        String vip = user.getVip();
        Gson plainGson = GsonFactory.getPlainGson();
        List<VipDalsaria> vips = plainGson.fromJson(vip, new TypeToken<List<VipDalsaria>>() {
        }.getType());
        if (vips == null || vips.isEmpty()) {
            return false;
        }
        for (VipDalsaria vipDalsaria : vips) {
            if (vipDalsaria.getId() == 1 && vipDalsaria.getStatus() == 1) {
                return true;
            }
        }
        return false;
    }

    private void showVipIcons(List<VipDalsaria> vips, boolean refresh) {
        Log.d("VipTransactionActivity", vips + ":" + UserUtil.getCurrentUser().getVip());
        // Without refresh, null is passed, so every icon is a new view. With refresh, the current
        // image children are collected for reuse before refreshVipIcons clears them.
        if (!refresh) {
            refreshVipIcons(vips, null);
        } else {
            List<XImageView> icons = new ArrayList<>();
            int childCount = vipsLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = vipsLayout.getChildAt(i);
                if (childAt instanceof XImageView) {
                    icons.add((XImageView) childAt);
                }
            }
            refreshVipIcons(vips, icons);
        }
    }

    private void refreshVipIcons(List<VipDalsaria> vips, List<XImageView> imageViews) {
        // A null or empty list returns before any removal, so the icons already shown stay on
        // screen.
        if (vips == null || vips.size() == 0) {
            return;
        }
        int count = vips.size();
        // Removal runs first, so the views collected by showVipIcons have no parent and can be
        // added again. For example, three old icons and two VIP entries with pictures reuse the
        // first two views and leave the third detached.
        removeVipIcons();
        for (int i = 0; i < count; i++) {
            VipDalsaria vipDalsaria = vips.get(i);
            String pic = vipDalsaria.getPic();
            // Entries without a picture URL add no icon.
            if (!TextUtils.isEmpty(pic)) {
                if (imageViews != null && imageViews.size() > 0) {
                    XImageView remove = imageViews.remove(0);
                    if (remove.getParent() == null) {
                        vipsLayout.addView(remove);
                        ImageLoader.loadImage(pic, remove);
                        continue;
                    }
                }
                XImageView imageView = new XImageView(this);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // New icons are sized 50 by 50 with a left margin of 20, set through the Gon
                // setters.
                imageView.setGonHeight(50);
                imageView.setGonWidth(50);
                imageView.setGonMarginLeft(20);
                ImageLoader.loadImage(pic, imageView);
                vipsLayout.addView(imageView);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        User currentUser = UserUtil.getCurrentUser();
        // A logged-out user leaves the screen when the pay-result dialog closes. A logged-in user
        // sees the header rebound and the plans reloaded.
        if (!currentUser.isLogin()) {
            finish();
        } else {
            bindUser(currentUser);
            presenter.loadVipTransactions();
        }
    }

}
