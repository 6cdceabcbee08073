/*
 * A horizontal recycler view that adds nothing to DBHorizontalRecyclerView. Every constructor
 * calls initData, whose body is empty, and both overrides pass straight to the superclass. All
 * scrolling, layout and focus behaviour therefore comes from the parent class.
 */
package com.dalsaria.yggdrasill.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.palaemon.layout.DBHorizontalRecyclerView;

public class YggDrasillHorizontalRecyclerView extends DBHorizontalRecyclerView {

    public YggDrasillHorizontalRecyclerView(Context context) {
        super(context);
        initData();
    }

    private void initData(){

    }

    public YggDrasillHorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public YggDrasillHorizontalRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
