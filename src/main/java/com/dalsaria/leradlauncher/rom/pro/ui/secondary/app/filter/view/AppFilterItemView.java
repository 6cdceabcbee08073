/*
 * A chip in a horizontal filter row that shows one filter name from an AppFilterItemVM and keeps
 * the row's selection and colours in step. A click marks this item's view model as the only
 * checked one among the adapter's items, refreshes the adapter and posts a FilterChangeEvent on
 * the EventBus. A focus change swaps the chip background, then pushes a row-focus flag to every
 * sibling chip and recolours the row title. The title sits as the first child of the recycler's
 * grandparent. Text colour depends on two separate flags: the view model's checked state, which
 * marks the selected filter, and this view's checked field, which means the row has focus.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.focus.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBlurHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.FocusRefreshAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.filter.vm.AppFilterItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterChangeEvent;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class AppFilterItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnItemClickListener, XBaseFocusItemLayout.OnFocusChangeListener {

    private AppFilterItemVM vm;

    private XTextView nameTv;
    private XView bgView;
    /**
     * Row-focus flag, set on every chip in the row by updateParentState; not the same as
     * vm.isChecked(), which marks the selected filter.
     */
    private boolean checked;


    public AppFilterItemView(Context context) {
        super(context);
    }

    public AppFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_video_filter;
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        nameTv = (XTextView) findViewById(R.id.view_video_filter_name_tv);
        bgView = (XView) findViewById(R.id.view_video_filter_bg_view);

        ViewUtils.clearView(bgView);

        // The shadow is set up here and later sized by updateLabel to match the background width.
        setFocusShadowEnabled(true);
        setItemClickListener(this);
        setEventListener(this);

        setShadowEnabled(true);
        setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        setShadowRadius(0.5f);
    }


    /**
     * Needed only by deselectOthers; if it is never set, a click changes no checked state but
     * still posts the event.
     */
    private FocusRefreshAdapter<AppFilterItemVM> adapter;


    public void setAdapter(FocusRefreshAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view) {

        // Clicking the filter that is already selected does nothing, so no repeat
        // FilterChangeEvent is posted; vm must have been set by setVM before any click.
        if (vm.isChecked()) {
            return;
        }

        deselectOthers();

        FilterChangeEvent filterChangeEvent = new FilterChangeEvent();
        EventBus.getInstance().post(filterChangeEvent);
    }

    private void deselectOthers() {
        if (adapter != null) {
            List<AppFilterItemVM> vmList = adapter.getItems();
            for (AppFilterItemVM vm : vmList) {
                // Compares by reference, so this.vm must be the same object that the adapter holds
                // for exactly one item to end up checked.
                if (vm == this.vm) {
                    vm.setCheck(true);
                } else {
                    vm.setCheck(false);
                }
            }
            // Rebinds every item so the chips that were just unchecked redraw with their new
            // colour.
            adapter.notifyDataSetChanged();
        }
    }


    public void setVM(AppFilterItemVM vm) {
        // A null view model is ignored and the previous one and its label stay in place.
        if (vm == null) {
            return;
        }

        this.vm = vm;

        updateLabel();
    }

    private void updateLabel() {
        nameTv.setText(vm.getModel());
        // Only the chip that has focus inside a focused row gets the FEFFFFFF colour; otherwise
        // the selected filter shows FF2FA0E3, and the others show FF4D4D4D when the row is focused
        // or FF808080 when it is not.
        if (checked && hasFocus()) {
            nameTv.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        } else {
            nameTv.setTextColor(ResourceUtil.getAppColor(vm.isChecked() ? R.color.FF2FA0E3 : (checked ? R.color.FF4D4D4D : R.color.FF808080)));
        }

        // An UNSPECIFIED spec with size 0 measures the text at its natural width, without limits
        // from the parent.
        int wSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        nameTv.measure(wSpec, wSpec);
        // Background width is the text width plus horizontal padding. For example, if the text
        // measures 120 and scaleX(70) returns 70, the background and the shadow are both 190 wide.
        int width = nameTv.getMeasuredWidth() + ResourceUtil.scaleX(70);
        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        layoutParams.width = width;
        bgView.setLayoutParams(layoutParams);
        resizeShadow(width, ResourceUtil.scaleY(80));

    }


    @Override
    public void onFocusChange(View view, boolean focus) {
        if (focus) {
            // The fade drawable marks the focused chip; on blur the background is set to the
            // _00000000 colour resource.
            bgView.setBackground(ResourceUtil.getAppDrawable(R.drawable.rect_fade_bg_2fa0e3));
        } else {
            bgView.setBackgroundColor(ResourceUtil.getAppColor(R.color._00000000));
        }

        updateParentState(focus);

    }

    // Passes the row's focus state to all sibling items and to the row title
    private void updateParentState(boolean focus) {
        // Casts the parent to XBlurHorizontalRecyclerView and each of its children to
        // AppFilterItemView, so this view must sit directly in such a row.
        XBlurHorizontalRecyclerView recyclerView = (XBlurHorizontalRecyclerView) getParent();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            AppFilterItemView itemView = (AppFilterItemView) recyclerView.getChildAt(i);
            itemView.setChecked(focus);
        }

        XRelativeLayout parent = (XRelativeLayout) recyclerView.getParent().getParent();
        if (parent != null) {
            DBTextView textView = (DBTextView) parent.getChildAt(0);
            textView.setTextColor(ResourceUtil.getAppColor(focus ? R.color.FF4D4D4D : R.color.FF808080));
        }

    }

    /**
     * Applies the same colour rule as updateLabel but leaves the text and width alone; it reads
     * vm, so setVM must have run first.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked && hasFocus()) {
            nameTv.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        } else {
            nameTv.setTextColor(ResourceUtil.getAppColor(vm.isChecked() ? R.color.FF2FA0E3 : (checked ? R.color.FF4D4D4D : R.color.FF808080)));
        }
    }

}
