/*
 * A secondary menu with no visible title area. inflateViews inflates the layout and binds only the
 * recycler view. For titleLayout it creates a new hidden XRelativeLayout, and focus changes do
 * nothing.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.menu;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;

/**
 * @see BaseSecondaryMenuView
 *
 */
public class TourMenuView extends BaseSecondaryMenuView
{
    public TourMenuView(Context context)
    {
        super(context);
    }

    public TourMenuView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }

    public TourMenuView(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override public void inflateViews()
    {
        TourMenuView.inflate(getContext(), R.layout.view_secondary_menu_tour, this);
        // This layout is never added to the view hierarchy. It only gives the inherited
        // titleLayout field a value, and it stays GONE.
        titleLayout = new XRelativeLayout(getContext());
        titleLayout.setVisibility(View.GONE);
        contentRecyclerView = (DBVerticalRecyclerView) findViewById(R.id.view_secondary_menu_tour_rv);
    }


    /**
     * Focus changes leave this view unchanged.
     */
    @Override public void applyFocusState(View view, boolean hasFocus)
    {

    }
}
