/*
 * Binds one cart order to a row of the drawer list and restyles the row when it gains or loses
 * focus. The factory builds each holder with the shared adapter and an order listener. On bind,
 * the holder reads the order at the row's source position from that adapter and keeps it in
 * currentOrder. A click later hands that order and position to the listener. Focus toggles the
 * highlight background, the delete icon, the text colours and the name marquee.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.adapter.holder;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.UserOrder;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CImageView;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.PriceFormat;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase.OrderActionListener;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.adapter.CargoDrawerMenuAdapter;
import com.dalsaria.palaemon.view.DBView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;

public class CargoDrawerItemViewHolder extends SeizeViewHolder
        implements View.OnClickListener, View.OnFocusChangeListener {

    private DBView backgroundView;
    private CTextView nameText;
    private CTextView priceText;
    private CTextView countText;
    private CImageView deleteIcon;
    private CargoDrawerMenuAdapter adapter;
    private OrderActionListener listener;
    /**
     * Set by the most recent bind that found an item; a click passes whatever it holds, which is
     * null before any such bind.
     */
    private UserOrder currentOrder;

    public CargoDrawerItemViewHolder(ViewGroup parent, CargoDrawerMenuAdapter adapter, OrderActionListener listener) {
        // The layout's root must be a ShadowLayout, because the constructor casts itemView to it
        // below; any other root type throws ClassCastException.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary_darwermenu_cargo, parent, false));
        this.adapter = adapter;
        this.listener = listener;

        this.backgroundView = itemView.findViewById(R.id.item_secondary_drawermenu_cargo_bg);
        this.nameText = itemView.findViewById(R.id.item_secondary_drawermenu_cargo_name_tv);
        this.priceText = itemView.findViewById(R.id.item_secondary_drawermenu_cargo_price_tv);
        this.countText = itemView.findViewById(R.id.item_secondary_drawermenu_cargo_num_tv);
        this.deleteIcon = itemView.findViewById(R.id.item_secondary_drawermenu_cargo_delete_iv);

        // Consumes every DPAD_RIGHT event, both down and up, so focus cannot move right out of a
        // row; other keys pass through.
        itemView.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DPAD_RIGHT);
        this.itemView.setOnClickListener(this);
        this.itemView.setOnFocusChangeListener(this);

        ((ShadowLayout) itemView).setShadowSelected(true);
        ((ShadowLayout) itemView).setShadowOffsetX(ResourceUtil.getColor(itemView.getContext(),
                R.color.FF2FA0E3));

        ViewUtils.clearView(backgroundView);
    }

    @Override
    public void onClick(View view) {
        if (null != listener) {
            listener.onOrderAction(currentOrder, getSeizePosition().getSourcePosition());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // INVISIBLE rather than GONE keeps the background's space in the layout, so the row does
        // not change size as focus moves.
        backgroundView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        ImageLoader.loadResource(hasFocus ? R.drawable.icon_cargo_delete_for : R.drawable.icon_cargo_delete_nor, deleteIcon);

        nameText.setTextColor(ResourceUtil.getColor(itemView.getContext(), hasFocus ? R.color.FEFFFFFF : R.color.FF606060));
        // The name scrolls only while its row is focused; other rows stay still.
        if (hasFocus) {
            nameText.startMarquee();
        } else {
            nameText.stopMarquee();
        }
        countText.setTextColor(ResourceUtil.getColor(itemView.getContext(), hasFocus ? R.color.FEFFFFFF : R.color.FF606060));
        priceText.setTextColor(ResourceUtil.getColor(itemView.getContext(), hasFocus ? R.color.FEFFFFFF : R.color.FF606060));
    }

    @Override
    public void onBindViewHolder(SeizeViewHolder seizeViewHolder, SeizePosition seizePosition) {
        VM itemVM = adapter.getItemAt(seizePosition.getSourcePosition());

        // A missing item returns early and leaves the texts and currentOrder from the row's
        // earlier binding in place.
        if (itemVM == null) {
            return;
        }

        // Assumes every item's model is a UserOrder; any other model type throws
        // ClassCastException here.
        currentOrder = (UserOrder) itemVM.getModel();

        int number = currentOrder.getNumber();

        nameText.setText(currentOrder.getGoodsName());
        // Shows the line total, not the unit price: a price of 250 with number 3 passes 750 to
        // PriceFormat.formatPrice, and the count text reads x3.
        priceText.setText(PriceFormat.formatPrice(currentOrder.getPrice() * number));
        countText.setText("x" + number);
    }
}
