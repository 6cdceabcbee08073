/*
 * Base panel for user-center pages: it inflates a layout holding a vertical grid and a header,
 * then fills in the default subtitle and tip. It also slides the whole panel up or down as focus
 * moves between the first two rows. initView runs inside every constructor and calls setSubtitle
 * and setHeaderTip. Subclass overrides of these two methods therefore run before the subclass's
 * own fields are assigned. loadData does nothing here, and subclasses supply the paging and
 * adapter logic.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalsaria.leradlauncher.rom.colorado.ui.control.AnimationLayout;
import com.dalsaria.leradlauncher.rom.util2.AnimUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.ui.view.EdgeXVerticalRecyclerView;
import com.dalsaria.palaemon.axis.Axis;
import com.ralrerix.launcher.home.R;

import java.util.List;

public class UserCenterBaseView<T> extends AnimationLayout {

    public EdgeXVerticalRecyclerView recyclerView;
    public UserCenterViewDelegate.ViewListener listener;
    protected UserCenterHeaderView headerView;
    protected XTextView hintView;
    /**
     * The 1-based grid row that last held focus, kept up to date by subclass selection listeners;
     * it starts at 1 to match the first row.
     */
    protected int rowIndex = 1;
    protected int lastRow = 0;

    private ObjectAnimator animator;

    public UserCenterBaseView(Context context) {
        super(context);
        initView();
    }

    public UserCenterBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserCenterBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        // The layout is inflated into this view first, because both lookups and the header calls
        // below need its children to exist.
        RelativeLayout.inflate(getContext(), R.layout.view_user_center_base, this);
        recyclerView = (EdgeXVerticalRecyclerView) findViewById(R.id.view_user_center_base_rv);
        headerView = (UserCenterHeaderView) findViewById(R.id.view_user_center_base_header_view);
        headerView.setTipVisible(true);

        setOffset(340);
        setSubtitle("观看记录");
        // Indexes 1 to 4 colour the characters at positions 1, 2 and 3, since the span end is
        // exclusive.
        setHeaderTip("按菜单键删除记录", 1, 4);
    }

    public void setListener(UserCenterViewDelegate.ViewListener listener) {
        this.listener = listener;
    }

    public void loadData(List<T> items, UserCenterViewDelegate.UcViewType viewType, int currentPage, int totalPages) {

    }

    public void animateSlide(boolean moveUp, int currentRow) {
        // Focus on row 1 while the panel is already at rest needs no movement.
        if(getTranslationY() == 0 && currentRow == 1) {
            return;
        }
        // These guards allow one slide per transition: up only while not yet raised (translation
        // >= 0), and down only while raised (translation < 0), so repeated calls do not restart
        // the animation.
        if (moveUp) {
            if (getTranslationY() < 0) {
                return;
            }
        } else {
            if (getTranslationY() >= 0) {
                return;
            }
        }
        // For example, moving focus from row 1 to row 2 animates from 0 to the scaled -300, and
        // returning to row 1 animates from that offset back to 0, over 150 ms.
        float fromY = moveUp ? 0 : Axis.scaleY(-300);
        float toY = moveUp ? Axis.scaleY(-300) : 0;
        animator = ObjectAnimator.ofFloat(this, "translationY", fromY, toY);
        animator.setDuration(150);
        animator.setInterpolator(AnimUtils.easeOutQuint);
        animator.start();
    }

    protected void setSubtitle(String subtitle) {
        headerView.setSubtitle(subtitle);
    }

    protected void setHeaderTip(String tip, int start, int end) {
        headerView.setTipSpan(tip, start, end);
    }
}
