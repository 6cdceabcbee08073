/*
 * An abstract remote-control list panel: each constructor calls initView, which first runs the
 * subclass's initContent to inflate the layout and assign titleView and contentView, then
 * configures the recycler, builds the adapter chain and installs the key listener. Because
 * initContent runs from this constructor, it executes before any subclass constructor body or
 * field initializer, so it must not depend on them. Subclasses feed rows through updateItems, and
 * row holders report actions back through the OrderActionListener this class passes to them.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargobase;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.view.base.CTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseInjectView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.adapter.CargoDrawerMenuAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.cargo.adapter.holder.CargoDrawerItemViewHolderFactory;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;

import java.util.List;

public abstract class CargoBaseView extends BaseInjectView implements OrderActionListener {
    protected CTextView titleView;
    private BackListener callback;
    protected DBVerticalRecyclerView contentView;
    protected CargoDrawerMenuAdapter listAdapter;

    public CargoBaseView(Context context) {
        super(context);
        initView();
    }

    public CargoBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CargoBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public abstract void initContent();

    /**
     * Only a key-down of DPAD_LEFT or BACK that the list itself did not handle is consumed and
     * turned into onBack; every other key returns false so it keeps propagating.
     */
    private void initKeyListener() {
        contentView.setOnUnhandledKeyListener(event -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    callback.onBack();
                    return true;
                }
            }
            return false;
        });
    }

    private void initView() {
        initContent();
        // Only contentView is required here; titleView may stay null, which setTitle tolerates.
        if (contentView == null) {
            throw new RuntimeException("the titleTv or the contentRv can not be null");
        }
        setWillNotDraw(false);
        contentView.setClipChildren(false);
        contentView.setClipToPadding(false);
        // With no item animator, row changes are applied immediately without animations.
        contentView.setItemAnimator(null);
        contentView.setFocusable(false);

        listAdapter = new CargoDrawerMenuAdapter();
        // Every model is routed by its own getViewType, but only view type 0 gets a factory on the
        // next line.
        listAdapter.setTypeMapper(model -> model.getViewType());
        // Passing this as the OrderActionListener lets row holders call back into onOrderAction.
        listAdapter.registerFactory(0, new CargoDrawerItemViewHolderFactory(getContext(), listAdapter, this));
        listAdapter.addAttachListener(contentView);
        // The recycler receives the lazy-load wrapper, not listAdapter, so
        // contentView.getAdapter() returns the wrapper and setSelectedPosition bounds-checks
        // against its item count.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(listAdapter);
        contentView.setAdapter(lazyLoadAdapter);
        initKeyListener();
    }

    /**
     * Hands the list to the adapter's addItems and then refreshes the whole list rather than
     * individual rows.
     */
    public void updateItems(List newItems) {
        listAdapter.addItems(newItems);
        listAdapter.notifyDataSetChanged();
    }

    public BackListener getCallback() {
        return callback;
    }

    public CargoDrawerMenuAdapter getListAdapter(){
        return listAdapter;
    }

    /**
     * Returns 0 when there is no content view.
     */
    public int getSelectedPosition() {
        return contentView == null ? 0 : contentView.getSelectedPosition();
    }

    public void setCallback(BackListener callback) {
        this.callback = callback;
    }

    public void setSelectedPosition(int position) {
        if (contentView == null) {
            return;
        }
        // Out-of-range positions are ignored: with 3 items, position 3 or -1 changes nothing.
        if (position < 0 || position >= contentView.getAdapter().getItemCount()) {
            return;
        }
        contentView.setSelectedPosition(position);
    }

    public void setTitle(String title) {
        // A null or empty title leaves the previous text in place.
        if (!TextFormatUtil.isEmpty(title) && titleView != null) {
            titleView.setText(title);
        }
    }

    public interface BackListener {
        void onBack();
    }
}
