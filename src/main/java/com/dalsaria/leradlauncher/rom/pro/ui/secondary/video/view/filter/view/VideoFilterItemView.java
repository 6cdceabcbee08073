/*
 * Renders one selectable filter value in a horizontal row: it shows the VM's text, widens itself
 * and its background to fit that text, and colors the text by focus and checked state.
 * onLayoutInflated must run before setItem, and the color setters should be called before it too,
 * because updateView reads the found views and the color ids. A click makes this VM the only
 * checked one in the shared adapter list and posts a FilterChangeEvent. Each focus change is
 * spread to every sibling item and to the row title.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.view;

import android.content.Context;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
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
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.event.FilterChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.filter.vm.VideoFilterItemVM;
import com.dalsaria.palaemon.view.DBTextView;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class VideoFilterItemView extends XBaseItemLayout implements XBaseFocusItemLayout.OnItemClickListener,
        XBaseFocusItemLayout.OnFocusChangeListener {


    /**
     * The bound value stays null until the first non-null setItem. onItemClick and setItemFocused
     * both read it, so an item must be bound before either runs.
     */
    private VideoFilterItemVM item;

    private XTextView nameTextView;
    private XView bgView;
    private FocusRefreshAdapter<VideoFilterItemVM> adapter;

    /**
     * Row-level focus flag set by setItemFocused. applyParentFocus gives every sibling the same
     * value, so it can be true while this view itself is unfocused.
     */
    private boolean focused;

    /**
     * The three text colors are color resource ids passed to ResourceUtil.getAppColor, not color
     * values, and they stay 0 until their setters run.
     */
    private int checkedTextColor;

    private int normalTextColor;

    private int focusedTextColor;

    private int focusBgResId;

    public VideoFilterItemView(Context context) {
        super(context);
    }

    public void setAdapter(FocusRefreshAdapter<VideoFilterItemVM> adapter) {
        this.adapter = adapter;
    }

    public VideoFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItem(VideoFilterItemVM item) {
        // A null item is ignored, so the previous binding and colors stay as they were.
        if (item == null) {
            return;
        }
        this.item = item;
        updateView();
    }

    private void updateView() {
        nameTextView.setText(item.getModel());
        int nameColorId = checkedTextColor;

        // The view's own focus wins and gives white text. Otherwise checked beats row focus, which
        // beats normal. For example, an unchecked item in a focused row that is not itself focused
        // gets focusedTextColor.
        if (focused && this.hasFocus()) {/**如果处于获焦状态，则字体颜色为白色**/
            nameTextView.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        } else {/**如果失去获焦状态**/
            if (item.isChecked()) {/**如果选中，则显示选中状态颜色值**/
                nameColorId = checkedTextColor;
            } else if (focused) {/**如果没有选中，但是获取到焦点**/
                nameColorId = focusedTextColor;
            } else {/**如果没有选中，也没有获取到焦点**/
                nameColorId = normalTextColor;
            }
            nameTextView.setTextColor(ResourceUtil.getAppColor(nameColorId));
        }

        // Measuring with UNSPECIFIED gives the text's natural width. For example, text measuring
        // 120 px makes both the background and the item 120 + ResourceUtil.scaleX(70) px wide,
        // leaving room around the text.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        nameTextView.measure(w, w);
        int textViewWidth = nameTextView.getMeasuredWidth();

        textViewWidth += ResourceUtil.scaleX(70);

        ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
        layoutParams.width = textViewWidth;
        bgView.setLayoutParams(layoutParams);
        // Both sizes are already pixels (measured text plus scaled units), so they are set as they are.
        ViewGroup.LayoutParams itemParams = getLayoutParams();
        itemParams.width = textViewWidth;
        itemParams.height = ResourceUtil.scaleY(80);
        setLayoutParams(itemParams);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
        nameTextView = (XTextView) findViewById(R.id.view_video_filter_name_tv);
        bgView = (XView) findViewById(R.id.view_video_filter_bg_view);
        ViewUtils.clearView(bgView);
        setTransformType(com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout.TransformType.center);
        setItemClickListener(this);
        setEventListener(this);
        setShadowEnabled(true);
        setShadowColor(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        // Replaces the opaque shadow color just set with the same color at alpha 128, roughly half
        // opacity.
        setShadowColor(ColorUtils.setAlphaComponent(getShadowColor(), 128));

        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, the resolved resource id is kept, so the focus background
        // follows the current theme.
        getContext().getTheme().resolveAttribute(R.attr.secondary_menu_focused_bg, typedValue, true);
        focusBgResId = typedValue.resourceId;
    }


    public VideoFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_video_filter;
    }

    @Override
    public void onItemClick(View v) {

        // Clicking the value that is already checked changes nothing and posts no event.
        if (item.isChecked()) {
            return;
        }

        selectExclusive();

        // The event carries no data; the new choice lives only in the VMs' checked flags.
        EventBus.getInstance().post(new FilterChangeEvent());
    }

    public void setCheckedTextColor(int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
    }

    public void setNormalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    public void setFocusedTextColor(int focusedTextColor) {
        this.focusedTextColor = focusedTextColor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            bgView.setBackground(ResourceUtil.getAppDrawable(focusBgResId));
        } else {
            bgView.setBackgroundColor(ResourceUtil.getAppColor(R.color._00000000));
        }

        applyParentFocus(hasFocus);
    }


    private void selectExclusive() {
        if (adapter != null) {
            List<VideoFilterItemVM> currSource = adapter.getItems();

            // Compares by identity, so only this exact VM instance is checked, even if another has
            // equal text. With a null adapter nothing is checked, yet onItemClick still posts the
            // event.
            for (VideoFilterItemVM element : currSource) {
                if (element == item) {
                    element.setChecked(true);
                } else {
                    element.setChecked(false);
                }
            }

            // Asks the adapter to rebind, so every item, not just this one, can redraw its checked
            // state.
            adapter.notifyDataSetChanged();
        }
    }


    public void setItemFocused(boolean hasFocus) {
        this.focused = hasFocus;

        // Uses the same color rule as updateView, but driven by the passed flag and without
        // resizing.
        if (hasFocus && this.hasFocus()){/**如果处于获焦状态，则字体颜色为白色**/
            nameTextView.setTextColor(ResourceUtil.getAppColor(R.color.FEFFFFFF));
        }else {/**如果失去获焦状态**/
            int nameColorId = checkedTextColor;

            if (item.isChecked()) {/**如果选中，则显示选中状态颜色值**/
                nameColorId = checkedTextColor;
            } else if (hasFocus) {/**如果没有选中，但是获取到焦点**/
                nameColorId = focusedTextColor;
            } else {/**如果没有选中，也没有获取到焦点**/
                nameColorId = normalTextColor;
            }
            nameTextView.setTextColor(ResourceUtil.getAppColor(nameColorId));
        }
    }

    private void applyParentFocus(boolean focused) {
        // The parent must be an XBlurHorizontalRecyclerView whose children are all
        // VideoFilterItemViews; any other type throws ClassCastException.
        XBlurHorizontalRecyclerView blurHorizontalRecyclerView = (XBlurHorizontalRecyclerView) getParent();
        int count = blurHorizontalRecyclerView.getChildCount();
        VideoFilterItemView videoFilterItemView;
        for (int i = 0; i < count; i++) {
            videoFilterItemView = (VideoFilterItemView) blurHorizontalRecyclerView.getChildAt(i);
            videoFilterItemView.setItemFocused(focused);
        }

        // The view two levels above the recycler is taken as the row's XRelativeLayout. Its first
        // child, a DBTextView title, gets focusedTextColor while the row is focused and
        // normalTextColor otherwise.
        XRelativeLayout excludeLayout = (XRelativeLayout)blurHorizontalRecyclerView.getParent().getParent();
        if (excludeLayout != null){
            DBTextView dbTextView = (DBTextView)excludeLayout.getChildAt(0);
            dbTextView.setTextColor(ResourceUtil.getAppColor(focused ? focusedTextColor : normalTextColor));
        }
    }

}
