/*
 * The concrete cart panel. initContent, run from the base constructor, inflates the layout and
 * wires focus between the list and the confirm button; the constructor then injects and binds the
 * presenter. reset clears the rows and asks the presenter to load orders, and the results come
 * back through showOrders, onOrderDeleted and onOrderSubmitted. Each of these updates the adapter
 * and then calls refreshEmptyState, which swaps the confirm button for the hint and calls onBack
 * when the cart is empty. Row actions delete an order, and the confirm button opens a dialog with
 * the total before submitting everything.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.mvp;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.OrderFood;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.PromptDialog;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.PriceFormat;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.CargoBaseView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu.CargoMenuView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.drawermenu.cargo.vm.CargoSecondaryDrawerMenuItemVM;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * @desc 二级按钮:购物车
 */
public class CargoView extends CargoBaseView implements CargoContract.View2, View.OnFocusChangeListener {
    private ShadowLayout shadowLayout;
    private DBView confirmBg;
    private CTextView hintTv;
    private CTextView confirmBtn;
    /**
     * Filled by inject() after the base constructor has finished, so it is still null while
     * initContent and bindListeners run.
     */
    @Inject
    CargoPresenterImpl presenter;
    private CargoMenuView menuView;

    public CargoView(Context context) {
        super(context);
        inject();
    }

    public CargoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public CargoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    /**
     * Sums price times quantity over every row, and returns 0 when there are no rows. For example,
     * rows of 2.5 × 2 and 10 × 1 give 15.0. The sum is a float, so it carries float rounding.
     */
    private float calculateTotal() {
        float sum = 0;
        List<CargoSecondaryDrawerMenuItemVM> items = listAdapter.getItems();
        if (items != null && !items.isEmpty()) {
            for (CargoSecondaryDrawerMenuItemVM vm : items) {
                sum += vm.getModel().getPrice() * vm.getModel().getNumber();
            }
        }
        return sum;
    }

    @Override
    public void initContent() {
        // Inflates the layout into this view itself rather than into a separate child.
        RelativeLayout.inflate(getContext(), R.layout.view_secondary_drawermenu_cargo, this);
        titleView = findViewById(R.id.view_secondary_drawermenu_cargo_title_tv);
        contentView = findViewById(R.id.view_secondary_drawermenu_cargo_rv);
        shadowLayout = findViewById(R.id.view_secondary_drawermenu_cargo_confirm_shadow);
        confirmBg = findViewById(R.id.view_secondary_drawermenu_cargo_confirm_bg);
        hintTv = findViewById(R.id.view_secondary_drawermenu_cargo_hint_tv);
        confirmBtn = findViewById(R.id.view_secondary_drawermenu_cargo_confirm_btn);
        // Focus routing: down from the list goes to the confirm button, up from it returns to the
        // list, and right from it stays on it.
        contentView.setFocusDownView(shadowLayout);
        shadowLayout.setFocusUpView(contentView);
        shadowLayout.setFocusRightView(shadowLayout);
        shadowLayout.setShadowSelected(true);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(shadowLayout);
        bindListeners();
    }

    // Shows the confirm button when the cart has items, otherwise the hint, and leaves the menu
    void refreshEmptyState() {

        // A missing adapter or a null item list counts as empty, just like a list with no entries.
        boolean empty = listAdapter == null || listAdapter.getItems() == null || listAdapter.getItems().isEmpty();
        if (empty) {
            ViewUtils.makeGone(shadowLayout);
            ViewUtils.show(hintTv);
            // Closing on empty happens only when a BackListener has been set.
            if (getCallback() != null) {
                getCallback().onBack();
            }
        } else {
            ViewUtils.show(shadowLayout);
            ViewUtils.makeGone(hintTv);
        }
    }

    /**
     * Clears the list returned by getItems and notifies the adapter, but only when that list had
     * entries.
     */
    void clearItems() {
        if (!listAdapter.getItems().isEmpty()) {
            listAdapter.getItems().clear();
            listAdapter.notifyDataSetChanged();
        }
    }

    void bindListeners() {
        shadowLayout.setOnFocusChangeListener(this);
        // On key-down, LEFT and BACK leave through the callback and are left unconsumed if none is
        // set; UP moves focus back to the list.
        shadowLayout.setOnKeyListener((view, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ||
                                event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            if (getCallback() != null) {
                                getCallback().onBack();
                            } else {
                                return false;
                            }
                            return true;
                        }
                        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                            contentView.requestFocus();
                            return true;
                        }
                    }
                    // This check sits outside the key-down test, so RIGHT is consumed on both
                    // press and release and focus can never leave the button to the right.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        return true;
                    }
                    return false;
                }

        );
        shadowLayout.setOnClickListener(view -> {
            if (listAdapter != null && listAdapter.getItems() != null) {
                new PromptDialog.Builder(getContext())
                        .setTitle("是否确认下单")
                        .setSubtitle(String.format(Locale.CHINESE,"你的商品总价为:%s",PriceFormat.formatPrice(calculateTotal())))
                        .setListener(() -> {
                            // The drawer is hidden before the submit request is started.
                            if (menuView != null) {
                                menuView.hideDrawer();
                            }
                            presenter.submitOrder(listAdapter.getItems());
                        })
                        .build()
                        .show();

            }
        });
    }

    /**
     * Old rows are cleared before reloading, so the rows from an earlier load are gone when
     * showOrders adds the new ones.
     */
    public void reset() {
        clearItems();
        presenter.loadOrders();
    }

    /**
     * The presenter is bound only after injection has filled it, and this runs after initContent.
     */
    void inject() {
        createComponent().inject(this);
        presenter.bind(this);
    }

    @Override
    public void onOrderDeleted(UserOrder order) {
        showToast("删除成功!");
        List<CargoSecondaryDrawerMenuItemVM> items = listAdapter.getItems();
        // Removes the first row whose goods id matches the deleted order. pos is taken before
        // removal, so with rows A, B, C, deleting B gives pos 1 and notifyItemRemoved(1). The
        // break after remove is needed, because continuing a for-each loop after modifying the
        // list would throw ConcurrentModificationException.
        int pos = -1;
        for (CargoSecondaryDrawerMenuItemVM vm : items) {
            if (vm.getModel().getGoodsId().equals(order.getGoodsId())) {
                pos = items.indexOf(vm);
                items.remove(vm);
                break;
            }
        }
        // If no row matches, pos stays -1 and no removal is notified, but the empty state is still
        // refreshed.
        if (pos >= 0) {
            listAdapter.notifyItemRemoved(pos);
        }
        refreshEmptyState();
    }

    public void setMenuView(CargoMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focus switches the button's selected state, its shadow and its background drawable
        // together.
        confirmBtn.setSelected(hasFocus);
        shadowLayout.updateShadowFocus(hasFocus);
        confirmBg.setBackground(ResourceUtil.getDrawable(getContext(), hasFocus ? R.drawable.rect_fade_bg_2fa0e3 : R.color.FEFFFFFF));
    }

    @Override
    public void showOrders(List<CargoSecondaryDrawerMenuItemVM> orders) {
        super.updateItems(orders);
        refreshEmptyState();
    }

    @Override
    public void onOrderAction(UserOrder order, int position) {
        // Row actions are always treated as deletions and forwarded to the presenter together with
        // the position.
        presenter.deleteOrder(position, order);
    }

    @Override
    public void onOrderSubmitted(OrderFood order) {
        // The empty-state refresh runs before the dialog opens, and because the list is now empty
        // it hides the confirm button and may already trigger onBack.
        clearItems();
        refreshEmptyState();
        new PromptDialog.Builder(getContext())
                .setTitle(order.getTitle())
                .setSubtitle(order.getSubTitle())
                .build()
                .show();
    }
}
