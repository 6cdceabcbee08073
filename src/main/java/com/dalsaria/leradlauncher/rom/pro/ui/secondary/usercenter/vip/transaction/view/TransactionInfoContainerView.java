/*
 * Presents VIP purchase options as a vertical list of items, a QR image with a price line, and two
 * focusable buttons: one follows the view model's jump config, the other opens the order screen.
 * bindData loads the item list and the rule title. When the list reports a selected row,
 * selectItem stores that item and tells the OnItemSelectedListener. setQrCode shows the image and,
 * for a logged-in user, calls showPrice, which formats the price of the stored item.
 * setViewState(1) hides the list and both buttons and inflates a buy layout into the container.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.UserUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.VipOrderActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.adapter.TransactionVipHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.vm.VipTransactionInfoVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionInfoContainerView extends XFrameLayout implements View.OnClickListener, View.OnFocusChangeListener {

    private XVerticalRecyclerView infoRecyclerView;
    private XImageView qrImageView;
    private XTextView ruleTextView;
    private XTextView priceTextView;
    private XTextView orderTextView;
    private XFrameLayout containerLayout;
    private ShadowLayout ruleLayout, orderLayout;
    /**
     * Stays null until bindData, so the rule button does nothing before data arrives.
     */
    private VipTransactionInfoVM viewModel;
    /**
     * Stays null until the list reports a valid selection; until then showPrice returns without
     * changing the price text.
     */
    private TransactionInfoItem selectedItem;

    private LazyAdapter<TransactionInfoItem> adapter;

    private OnItemSelectedListener listener;

    public TransactionInfoContainerView (Context context) {
        super(context);
        initViews();
    }

    public TransactionInfoContainerView (Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TransactionInfoContainerView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setOnItemSelectedListener (OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Must run after construction, because it uses the adapter built in initViews. A null item
     * list is replaced with an empty one, so the list clears rather than handing null to the
     * adapter.
     */
    public void bindData (VipTransactionInfoVM vm) {
        viewModel = vm;
        List<TransactionInfoItem> items = viewModel.getModel().getItems();
        if (items == null) {
            items = new ArrayList<>();
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        ruleTextView.setText(viewModel.getModel().getProTitle());
    }

    /**
     * The login state is checked at call time; a logged-in user with no selected item keeps
     * whatever price text was already shown.
     */
    public void setQrCode(Bitmap bitmap) {
        qrImageView.setImageBitmap(bitmap);
        if (UserUtil.isLoggedIn()) {
            showPrice();
        } else {
            priceTextView.setText("微信扫码登录后购买");
        }
    }

    public void showPrice() {
        if (selectedItem == null) {
            return;
        }

        String price = selectedItem.getPrice();
        // The price string is inserted unchanged through %s; Locale.CHINA fixes the formatting
        // locale.
        String priceString = String.format(Locale.CHINA, "支付宝/微信扫码支付 %s 元", price);
        SpannableString spannableString = new SpannableString(priceString);
        // The span range is found by indexOf. For a price of "199", both spans cover exactly those
        // three characters: one colours them and the other enlarges them to a scaled size of 60
        // px.
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.FFF98431)), priceString.indexOf(price), priceString.indexOf(price) + price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ResourceUtil.scaleX(60)), priceString.indexOf(price), priceString.indexOf(price) + price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceTextView.setText(spannableString);
    }

    public void setViewState (int state) {
        // Only state 1 does anything; every other value is ignored.
        if (state == 1) {
            showBuyView();
        }
    }

    private void showBuyView () {
        infoRecyclerView.setVisibility(GONE);
        ruleLayout.setVisibility(GONE);
        orderLayout.setVisibility(GONE);
        // With a non-null root, inflate attaches the layout to containerLayout and returns
        // containerLayout itself. The gravity below is therefore set on containerLayout's own
        // params, which the cast requires to be FrameLayout params.
        View buyView = FrameLayout.inflate(getContext(), R.layout.view_vip_buy, containerLayout);
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams)buyView.getLayoutParams();
        frameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        buyView.setLayoutParams(frameLayoutParams);
    }

    private void initViews() {
        // The layout has to be inflated into this view before any findViewById below can find its
        // children.
        FrameLayout.inflate(getContext(), R.layout.view_transaction_info, this);

        infoRecyclerView = findViewById(R.id.view_transaction_info_rv);
        infoRecyclerView.setOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // Passes the adapter position straight through; selectItem checks its range.
                TransactionInfoContainerView.this.selectItem(position);
            }
        });
        qrImageView = findViewById(R.id.view_transaction_info_qr_iv);
        ruleLayout = findViewById(R.id.view_transaction_info_rule_sl);
        ruleTextView = findViewById(R.id.view_transaction_info_rule_tv);
        priceTextView = findViewById(R.id.view_transaction_info_price_tv);
        orderLayout = findViewById(R.id.view_transaction_info_order_sl);
        orderTextView = findViewById(R.id.view_transaction_info_order_tv);
        containerLayout = findViewById(R.id.view_transaction_container);

        ruleLayout.setShadowSelected(true);
        orderLayout.setShadowSelected(true);

        adapter = new LazyAdapter<>();
        // every item uses the same view type
        adapter.setTypeMapper(item -> -214340);
        // The key returned by the type mapper and the key registered here must match, or rows
        // would find no holder factory.
        adapter.registerFactory(-214340, new TransactionVipHolderFactory(getContext(), adapter));

        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        // The recycler sees the lazy-load wrapper, not the source adapter, which is why selectItem
        // checks positions against the source item count.
        infoRecyclerView.setAdapter(lazyLoadAdapter);
        lazyLoadAdapter.onAttachedToRecyclerView(infoRecyclerView);
        ruleLayout.setOnClickListener(this);
        ruleLayout.setOnFocusChangeListener(this);
        orderLayout.setOnClickListener(this);
        orderLayout.setOnFocusChangeListener(this);
        // Pressing down from the list moves focus to the order button.
        infoRecyclerView.setFocusDownView(orderLayout);

        // The list takes initial focus when the view is built.
        infoRecyclerView.requestFocus();
    }

    private void selectItem (int position) {
        // Positions outside the source items are ignored: with 3 items, positions -1 and 3 leave
        // the selection unchanged and notify no one.
        if (position >= 0 && position < adapter.getSourceItemCount()) {

            selectedItem = adapter.getItem(position);
            if (listener != null) {
                listener.onItemSelected(selectedItem);
            }
        }
    }

    public XVerticalRecyclerView getInfoRecyclerView () {
        return infoRecyclerView;
    }
    @Override
    public void onClick(View v) {
        if (v == ruleLayout) {
            if(viewModel == null){
                return;
            }
            // Requires bindData first; the null check above guards a click before any data has
            // been bound.
            JumpRouter.jumpByConfig(getContext(), viewModel.getModel().getJumpConfig());
            String logMessage = TransactionInfoContainerView.class.getName() + "-------------" + viewModel.getModel().getJumpConfig();
        } else if (v == orderLayout) {
            VipOrderActivity.start(getContext());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == ruleLayout) {
            // A focused button scales to 1.1 and returns when focus leaves. Its direct children
            // take the same selected state, so their selected look follows focus.
            AnimPresets.FocusScaleAnimator.create().setScale(1.1f).animate(ruleLayout, hasFocus);
            setChildrenSelected(ruleLayout, hasFocus);
        } else if (v == orderLayout) {
            AnimPresets.FocusScaleAnimator.create().setScale(1.1f).animate(orderLayout, hasFocus);
            setChildrenSelected(orderLayout, hasFocus);
        }
    }

    /**
     * Only direct children are updated; deeper descendants keep their own selected state.
     */
    private void setChildrenSelected(ViewGroup viewGroup, boolean selected) {
        int child = viewGroup.getChildCount();
        for (int i = 0; i < child; i++) {
            View childView = viewGroup.getChildAt(i);
            childView.setSelected(selected);
        }
    }

    /**
     * Called from selectItem with the item at the newly selected in-range position.
     */
    public interface OnItemSelectedListener {
        void onItemSelected (TransactionInfoItem transactionInfoItem);
    }
}
