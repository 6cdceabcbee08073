/*
 * Horizontal menu list that keeps at most one SelectableFrameLayout item in the selected state and
 * tracks it in selectedItem. The listener added in initView moves the selection only to a newly
 * selected item that holds focus. requestChildFocus selects the item at the selected position when
 * nothing is tracked yet. focusSearch tells the item when focus leaves it vertically, then forgets
 * it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;

public class BaseHorizontalMenuRecyclerView extends XHorizontalRecyclerView {

    public static final String TAG = BaseHorizontalMenuRecyclerView.class.getSimpleName();


    public BaseHorizontalMenuRecyclerView(Context context) {
        super(context);
        initView();
    }

    public BaseHorizontalMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseHorizontalMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    /**
     * The item currently shown as selected, or null; the listener and requestChildFocus set it,
     * and a vertical focus exit clears it.
     */
    private SelectableFrameLayout selectedItem;

    private void initView() {
        addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                if (child != null) {
                    View itemView = child.itemView;
                    if (itemView instanceof SelectableFrameLayout) {
                        SelectableFrameLayout sfl = (SelectableFrameLayout) itemView;
                        if (sfl.findFocus() == null) {//通过 findFocus 确定 itemView 是否持有焦点
                            return;
                        }
                        // The previous item is deselected before the new one is selected, so
                        // moving from item A to item B leaves only B selected; reselecting the
                        // same item skips the false call.
                        if (selectedItem != null && selectedItem != sfl) {
                            selectedItem.setSelectedState(false);//正常情况走到这里的时候，已经是获取焦点了
                        }
                        sfl.setSelectedState(true);
                        selectedItem = sfl;
                    }
                }
            }
        });

    }

    @Override
    public View focusSearch(View focused, int direction) {//当成达到边界时，recyclerView item 的选中状态
        View output = super.focusSearch(focused, direction);
        // Left and right moves inside the row keep the tracked selection; only a vertical move to
        // another view calls onFocusLeave and clears the tracking, so the item can show it is
        // still selected without focus.
        if (output != focused) {//焦点将移到别的 view
            if (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN) {//控件向上找,不会找到已经有focus的控件上，所以这个这里 选中的控件就是准备离开的控件。
                if (selectedItem != null) {
                    selectedItem.onFocusLeave();
                    selectedItem = null;
                }
            }
        }
        return output;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (selectedItem == null) {//还没有选中项时，把当前选中位置的 item 设为选中
            // getLayoutManager() must be set here; a position that is not laid out returns null,
            // and then nothing is selected.
            View itemView = getLayoutManager().findViewByPosition(getSelectedPosition());
            if (itemView != null && itemView instanceof SelectableFrameLayout) {
                selectedItem = (SelectableFrameLayout) itemView;
                selectedItem.setSelectedState(true);
            }
        }
        super.requestChildFocus(child, focused);
    }

    @Override
    public void setOnChildViewHolderSelectedListener(OnChildViewHolderSelectedListener listener) {
        super.setOnChildViewHolderSelectedListener(listener);
        // super still stores the listener before the exception is thrown, so callers must register
        // through addOnChildViewHolderSelectedListener instead.
        throw new RuntimeException("please use addOnChildViewHolderSelectedListener");
    }

    public interface MenuListener {

    }

    public void setListener(MenuListener listener) {
        this.listener = listener;
    }

    private MenuListener listener;

}
