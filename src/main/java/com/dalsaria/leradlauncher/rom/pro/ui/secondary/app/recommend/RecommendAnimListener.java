/*
 * Responds to the end of the filter panel's height animation for AppRecommendView; all other
 * callbacks do nothing and getToHeight reports 0. After a collapse, flagged by filterExpanded, it
 * clears the flag, shows the styled filter title in the result text, and focuses the first visible
 * feed row that is not a title. After any other animation it just clears headerFocused.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.app.recommend;

import android.view.View;

import com.dalsaria.leradlauncher.rom.transition.HeightTransition;
import com.dalsaria.leradlauncher.rom.itemview.TitleItemView;

class RecommendAnimListener implements HeightTransition {
    final AppRecommendView view;

    RecommendAnimListener(AppRecommendView view) {
        this.view = view;
    }
    @Override
    public void startHeightTransition(boolean anim, int height) {

    }

    @Override
    public void onHeightChanged(int height) {

    }

    @Override
    public void onAutoAnimationStart() {

    }

    @Override
    public void onAutoAnimationEnd() {
        if (view.filterExpanded) {
            view.filterExpanded = false;
            view.resultText.setText(view.filterList.getStyledTitle());
            // The scan starts at 1 to skip the header row at position 0, and stops at the first
            // non-title view that is currently laid out.
            for (int i = 1; i < view.contentList.getLayoutManager().getChildCount(); i++) {
                View viewx = view.contentList.getLayoutManager().findViewByPosition(i);
                if (viewx != null && !(viewx instanceof TitleItemView)) {
                    viewx.requestFocus();
                    break;
                }
            }
        } else {
            if (view.headerFocused) {
                view.headerFocused = false;
            }
        }
    }

    @Override
    public int getToHeight() {
        return 0;
    }

    @Override
    public void endTransition() {

    }
}
