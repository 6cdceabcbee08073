/*
 * Renders one transaction-order row in a focusable list and opens the order's media detail dialog
 * when the row is clicked. Each holder reads its data through the shared LazyAdapter by source
 * position instead of keeping a model, so bindView and onClick both look the item up again.
 * bindView fills in the image, the title, the optional price and time lines and the failure badge,
 * while focus changes scale the row and switch a highlight view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionOrderItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.mediadetail.MediaDetailDialog;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFocusedBgView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.view.ColorBgTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.order.vm.TransactionOrderItemVM;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

/**
 * The holder is its own focus and click listener on itemView, so one instance handles binding and
 * input for its row.
 */
public class TransactionOrderHolder extends com.wangjie.seizerecyclerview.lazy.LazyViewHolder
        implements View.OnFocusChangeListener, View.OnClickListener {

    /**
     * The adapter owns the order view models, and holders only read from it by source position.
     */
    private final LazyAdapter<TransactionOrderItemVM> presenter;
    private final XImageView imageView;
    private final XTextView titleView;
    private final XTextView subTitleView;
    private final XTextView timeView;
    private final XFocusedBgView focusedBgView;
    private final ColorBgTextView stateView;

    public TransactionOrderHolder(ViewGroup parent, LazyAdapter<TransactionOrderItemVM> presenter) {
        // Inflating with attachToRoot false leaves it to the list to attach the row.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_order, parent,
                false));
        this.presenter = presenter;
        imageView = (XImageView) itemView.findViewById(R.id.item_transaction_order_iv);
        titleView = (XTextView) itemView.findViewById(R.id.item_transaction_order_title_tv);
        subTitleView = (XTextView) itemView.findViewById(R.id.item_transaction_order_sub_title_tv);
        timeView = (XTextView) itemView.findViewById(R.id.item_transaction_order_time_tv);
        focusedBgView = (XFocusedBgView) itemView.findViewById(R.id.item_transaction_order_focused_bg_view);
        stateView = (ColorBgTextView) itemView.findViewById(R.id.item_transaction_state_ctv);
        ((ShadowLayout) itemView).setShadowSelected(true);
        itemView.setOnFocusChangeListener(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // The source position indexes the adapter's own list. A null item returns early and leaves
        // the views as they were.
        TransactionOrderItemVM transactionOrderItemVM = presenter.getItem(position.getSourcePosition());
        if (transactionOrderItemVM == null) {
            return;
        }
        TransactionOrderItem transactionOrderItem = transactionOrderItemVM.getModel();
        ImageLoader.loadImageDefault(transactionOrderItem.getPic(), imageView);
        titleView.setText(transactionOrderItem.getTitle());
        // A null pay price hides the line. Otherwise a price of 19.9 renders as 支付金额：19.9元 (pay
        // amount 19.9 yuan).
        if (transactionOrderItem.getPayPrice() != null) {
            ViewUtils.show(subTitleView);
            subTitleView.setText("支付金额：" + transactionOrderItem.getPayPrice() + "元");
        } else {
            ViewUtils.makeGone(subTitleView);
        }

        // The creation time is shown exactly as the string the model returns, and the line is
        // hidden when that string is null.
        if (transactionOrderItem.getCreateTime() != null) {
            ViewUtils.show(timeView);
            timeView.setText(transactionOrderItem.getCreateTime());
        } else {
            ViewUtils.makeGone(timeView);
        }
        int status = transactionOrderItem.getStatus();
        // Only status 0 shows the failed-payment badge. Any other value hides it.
        switch (status) {
            case 1:
                stateView.setVisibility(View.GONE);
                break;
            case 0:
                stateView.setText("支付失败");
                stateView.setBgColor(ResourceUtil.getAppColor(R.color.FF999999));
                stateView.setVisibility(View.VISIBLE);
                break;
            default:
                stateView.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }

    @Override
    public void onClick(View v) {
        // The position is read at click time because the holder may have been rebound. A holder
        // with no position ignores the click.
        if (getSeizePosition() == null) {
            return;
        }
        final TransactionOrderItemVM transactionOrderItemVM = presenter.getItem(getSeizePosition().getSourcePosition());
        if (transactionOrderItemVM == null) {
            return;
        }
        TransactionOrderItem transactionOrderItem = transactionOrderItemVM.getModel();
        // Orders without info open nothing, so only orders that carry it reach the detail dialog.
        if (transactionOrderItem.getInfo() == null) {
            return;
        }
        MediaDetailDialog.showDialog(itemView.getContext())
                .bindOrderItem(transactionOrderItem);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus scales the row to 1.1, and losing focus passes false to animate it back.
        // The background view's selected state follows the same flag.
        AnimPresets.FocusScaleAnimator.create()
                .setScale(1.1f)
                .animate(itemView, hasFocus);
        focusedBgView.setSelected(hasFocus);
    }
}
