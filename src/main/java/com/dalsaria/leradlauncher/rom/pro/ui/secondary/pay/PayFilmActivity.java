/*
 * Shows the pay screen for one film id and keeps it in step with the user's login and VIP state.
 * onCreate binds the presenter, finds the views, requests the film for the intent's id, and
 * subscribes to login and user-info events on the main thread. The presenter answers through
 * bindFilm, showPayQrCode, onPayResult and onPaySuccess. The two event subscribers use the
 * package-private presenter, aid and viewModel fields to redraw the header and prices and to
 * request a new QR code and a status query. Both pay callbacks finish the screen and broadcast a
 * PaySuccessEvent.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.bll.event.user.UserLoginEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.User;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PayFilmEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.PriceInfoBean;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.pay.VipPriceInfoBean;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.vip.VipDalsaria;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leard.leradlauncher.provider.report.AlpsStatisticsHelper;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.bean.AlpsVipTransaction;
import com.dalsaria.leradlauncher.rom.bean.LoginQrEntity;
import com.dalsaria.leradlauncher.rom.bean.PayResult;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XLinearLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.event.PaySuccessEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.pay.vm.PayFilmVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.event.UserInfoRefreshEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginContract;
import com.dalsaria.leradlauncher.rom.pro.ui.user.UserLoginPresenter;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@c_2(uri = "db://payfilm", params = {
        @b_2(name = "aid", type = Integer.class)
})
public class PayFilmActivity extends BaseActivity implements PayFilmContract.View2,
        View.OnClickListener, UserLoginContract.View2 {

    // Package-private because the members injector assigns it and both subscribers call it
    // directly.
    @Inject
    PayPresenter presenter;

    private XRelativeLayout rootLayout;
    private XImageView headView, posterView;
    private XView qrView;
    private XTextView titleView, limitTimeView, originalMoneyView, openVipView, descView, moneyDescView;

    private XTextView userNameView;

    private EventBus2<UserLoginEvent> loginSubscription;
    private EventBus2<UserInfoRefreshEvent> refreshSubscription;
    // Created lazily by refreshUserHeader the first time there is a VIP badge to show, then reused
    // and emptied on each later refresh.
    private XLinearLayout vipContainer;

    // Null until the presenter calls bindFilm. bindPrices checks for null, but the subscribers
    // read it without a check.
    PayFilmVM viewModel;
    private UserLoginPresenter qrDialog;

    //影片信息
    int aid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before bind. The views must be found before initData because the
        // presenter's answer to requestFilm writes into them.
        createComponent().inject(this);
        presenter.bind(this);
        setContentView(R.layout.activity_pay_film);
        initView();
        initData();
        subscribeEvents();
    }

    private void initData() {
        // Falls back to 0 when the intent has no "aid" extra.
        aid = getIntent().getIntExtra("aid", 0);
        presenter.requestFilm(aid);
    }

    private void initView() {
        rootLayout = findViewById(R.id.activity_pay_film_root_fl);
        headView = findViewById(R.id.activity_pay_film_head_iv);
        posterView = findViewById(R.id.activity_pay_film_poster_iv);
        qrView = findViewById(R.id.activity_pay_film_qr_view);
        titleView = findViewById(R.id.activity_pay_film_title_tv);
        limitTimeView = findViewById(R.id.activity_pay_film_limit_time_tv);
        originalMoneyView = findViewById(R.id.activity_pay_film_original_money_tv);
        openVipView = findViewById(R.id.activity_pay_film_open_vip_tv);
        descView = findViewById(R.id.activity_pay_film_desc_tv);
        moneyDescView = findViewById(R.id.activity_pay_film_money_des_tv);
        userNameView = findViewById(R.id.activity_pay_film_user_name);

        ViewUtils.clearView(openVipView);
        ViewUtils.clearView(posterView);
    }

    // Rebuilds the VIP badges, the avatar and the name. Only VIPs whose picture is neither empty
    // nor the literal text "null" get a badge. For example, three VIPs with pictures "a.png", ""
    // and "null" give one 50 by 50 badge with a left margin of 20. The badge row is added to the
    // root once, 105 from the top and to the right of the user name.
    void refreshUserHeader() {
        // Old badges are removed first so that repeated login or refresh events don't stack
        // duplicates.
        if (null != vipContainer && vipContainer.getChildCount() > 0) {
            vipContainer.removeAllViews();
        }
        List<VipDalsaria> showList = new ArrayList<>();
        User user = UserUtil.getCurrentUser();
        List<VipDalsaria> vips = user.getVips();
        if (!CollectionHelper.isEmpty(vips)) {
            for (VipDalsaria vip : vips) {
                if (!TextFormatUtil.isEmpty(vip.getPic())
                        && !"null".equals(vip.getPic())) {
                    showList.add(vip);
                }
            }
        }
        int size = showList.size();
        for (int i = 0; i < size; i++) {
            if (null == vipContainer) {
                vipContainer = new XLinearLayout(this);
                vipContainer.setOrientation(LinearLayout.HORIZONTAL);
                rootLayout.addView(vipContainer);
                vipContainer.setGonMarginTop(105);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vipContainer.getLayoutParams();
                layoutParams.addRule(RelativeLayout.RIGHT_OF, userNameView.getId());
            }
            VipDalsaria vip = showList.get(i);
            XImageView imageView = new XImageView(this);
            vipContainer.addView(imageView);
            imageView.setGonHeight(50);
            imageView.setGonWidth(50);
            imageView.setGonMarginLeft(20);
            ImageLoader.loadImage(vip.getPic(), imageView);
        }

        if (user.isLogin()) {
            String avatarUrl = user.getAvatarUrl();
            String nickName = user.getNickName();
            // The old image is recycled and cleared before the new avatar loads, so the previous
            // picture is not left in the view.
            ImageLoader.recycleView(headView);
            headView.setImageDrawable(null);
            ImageLoader.loadImageDefault(avatarUrl, headView);
            userNameView.setText(nickName);
        } else {
            ImageLoader.loadResource(R.drawable.icon_no_login_state, headView);
            userNameView.setText("未登录");
        }
    }

    // Both subscriptions are observed on the main thread because their handlers update views.
    private void subscribeEvents() {
        loginSubscription = EventBus.getInstance().register(UserLoginEvent.class);
        loginSubscription.observeOn(RxSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this, loginSubscription));
        refreshSubscription = EventBus.getInstance().register(UserInfoRefreshEvent.class);
        refreshSubscription.observeOn(RxSchedulers.mainThread())
                .subscribe(new RefreshSubscriber(this, loginSubscription));
    }


    // These view callbacks are left empty. The screen uses the login presenter only to poll login
    // state.
    @Override
    public void onFinishLoading() {
    }

    @Override
    public void onUserLoaded(User user) {

    }

    @Override
    public void onQrCodeLoaded(LoginQrEntity loginQrEntity) {

    }

    @Override
    public void onLogoutResult(boolean isLogout) {

    }

    // Undoes subscribeEvents and stops presenter work. If the intent carried an AlpsVipTransaction
    // under "vip_or_single_entity", it is filled with the current user id and the presenter's auth
    // id and then recorded, whether or not payment succeeded.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != loginSubscription) {
            EventBus.getInstance().unregister(UserLoginEvent.class, loginSubscription);
        }
        if (null != refreshSubscription) {
            EventBus.getInstance().unregister(UserInfoRefreshEvent.class, refreshSubscription);
        }
        presenter.disposeAll();

        Parcelable entityParcelable = getIntent().getParcelableExtra("vip_or_single_entity");
        if (entityParcelable instanceof AlpsVipTransaction) {
            AlpsVipTransaction vipTransaction = ((AlpsVipTransaction) entityParcelable);
            vipTransaction.setUserId(UserUtil.getUserId());
            vipTransaction.setAuthorId(presenter.getAuthId());
            AlpsStatisticsHelper.recordVipTransaction(vipTransaction);
        }
    }

    /**
     * 所有支付路径执行
     */
    private void finishWithSuccess() {
        // Finishes first, then posts PaySuccessEvent(true) on the global bus.
        finish();
        EventBus.getInstance().post(new PaySuccessEvent(true));
    }

    @Override
    public void onPaySuccess() {
        finishWithSuccess();
    }

    @Override
    public void bindFilm(PayFilmVM vm) {
        // viewModel must be set before bindPrices runs, because bindPrices returns early while it
        // is null. The background loads only when a background URL is present, and null title,
        // validity and description texts show as empty.
        viewModel = vm;
        PayFilmEntity entity = vm.getModel();
        if (!TextFormatUtil.isEmpty(entity.getBg())) {
            ImageLoader.loadBackgroundDefault(entity.getBg(), rootLayout);
        }
        ImageLoader.loadImage(entity.getPic(), posterView);
        titleView.setText(entity.getTitle() == null ? "" : entity.getTitle());
        limitTimeView.setText(entity.getIndateStr() == null ? "" : entity.getIndateStr());

        descView.setText(entity.getDesc() != null ? entity.getDesc() : "");

        bindPrices();

        refreshUserHeader();
    }

    final void bindPrices() {
        if (null == viewModel) return;
        PayFilmEntity model = viewModel.getModel();
        boolean discounted = this.viewModel.isDiscounted();
        boolean activeVip = UserUtil.hasActiveVip();
        VipPriceInfoBean vipPrice = model.getVipPriceInfo();
        PriceInfoBean priceInfo = model.getPriceInfo();
        // There are three cases. Not discounted with a normal price shows only that price and
        // leaves the open-VIP view as it was. Otherwise, an active VIP with a VIP price turns the
        // open-VIP view into a plain label that can't be clicked. Otherwise, a normal price turns
        // it into a clickable gradient button. For example, discounted with no VIP and a normal
        // price gives the gradient button.
        if (!discounted && priceInfo != null) {
            originalMoneyView.setText(priceInfo.getPriceTxt() != null ? priceInfo.getPriceTxt() : "");
        } else if (activeVip && vipPrice != null) {
            openVipView.setBackgroundResource(0);
            openVipView.setGravity(Gravity.CENTER_VERTICAL);
            openVipView.setText(vipPrice.getSubTitle() == null ? "" : vipPrice.getSubTitle());
            originalMoneyView.setText(vipPrice.getPriceTxt() != null ? vipPrice.getPriceTxt() : "");
            openVipView.setOnClickListener(null);
        } else if (priceInfo != null) {
            openVipView.setOnClickListener(this);
            originalMoneyView.setText(priceInfo.getPriceTxt() == null ? "" : priceInfo.getPriceTxt());
            openVipView.setText(priceInfo.getSubTitle() != null ? priceInfo.getSubTitle() : "");
            openVipView.setGravity(Gravity.CENTER);
            openVipView.setBackgroundResource(R.drawable.shape_r4_gradient);
        }

        // The description has its own order of checks. A logged-out user gets the scan-to-log-in
        // prompt whatever the prices are. A discount with an active VIP and a VIP price shows the
        // VIP amount. Otherwise the normal amount is shown, and if neither price block exists the
        // old text stays.
        if (!UserUtil.getCurrentUser().isLogin()) {
            moneyDescView.setText("微信扫码登录后购买");
        } else if (discounted && UserUtil.hasActiveVip() && vipPrice != null) {
            moneyDescView.setText(buildPriceText(vipPrice.getPrice()));
        } else if (priceInfo != null) {
            moneyDescView.setText(buildPriceText(priceInfo.getPrice()));
        }
    }

    @Override
    public void onClick(View v) {
        //点击开通 直接跳转
        if (null != viewModel) {
            // Reached only from the open-VIP view, which gets this listener in the third pricing
            // case.
            JumpRouter.jumpByConfig(this, viewModel.getModel().getJumpConfig());
        }
    }

    @Override
    public void showPayQrCode(Bitmap bitmap, String authId) {
        qrView.setBackground(new BitmapDrawable(getResources(), bitmap));
        if (!UserUtil.isLoggedIn()) {
            //每次刷新二维码后 重新闪聊登录状态
            if (null == qrDialog) {
                // The login presenter is created and bound once, then reused for later QR
                // refreshes.
                qrDialog = new UserLoginPresenter(this);
                qrDialog.bind(this);
            }
            qrDialog.pollLoginState(authId);
        }
    }

    @Override
    public void onPayResult(PayResult payResult) {
        // Shows the success toast, then exits the same way as onPaySuccess.
        showToast("支付成功");
        finishWithSuccess();
    }

    // Returns null for a null price, which setText shows as empty. Otherwise the price is
    // formatted with String.valueOf, so 19.9f gives "19.9" and 20f gives "20.0", inside the
    // pay-by-scan sentence. Both spans color and size the first occurrence of that text. That
    // occurrence is the price, because the prefix holds no digits.
    public SpannableString buildPriceText(Float value) {
        if (value == null) {
            return null;
        }
        String priceStr = String.valueOf(value);
        String priceDescStr = String.format(Locale.CHINA, "支付宝/微信扫码支付 %s 元", priceStr);
        SpannableString ss = new SpannableString(priceDescStr);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.FFF98431)),
                priceDescStr.indexOf(priceStr),
                priceDescStr.indexOf(priceStr) + priceStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(ResourceUtil.scaleX(60)),
                priceDescStr.indexOf(priceStr),
                priceDescStr.indexOf(priceStr) + priceStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
