/*
 * Reacts to the end of the filter grid's height animation for a VideoContentView by reading and
 * writing that view's package-private flags and views. Only onAutoAnimationEnd has a body, the
 * other callbacks are empty, and getToHeight reports 0.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.page.content;

import android.view.View;

import com.dalsaria.leradlauncher.rom.transition.HeightTransition;

class FilterTransitionListener implements HeightTransition {

    final VideoContentView host;

    FilterTransitionListener(VideoContentView host) {
        this.host = host;
    }

    @Override
    public void onAutoAnimationStart() {

    }

    @Override
    public int getToHeight() {
        return 0;
    }

    @Override
    public void onAutoAnimationEnd() {
        // Clipping turned on by the down-key path is turned off here. A set pendingFocusMove means
        // the shrink came from the down key, so the result text is filled and focus goes to feed
        // row 1.
        host.contentGrid.setClipChildren(false);
        if (host.pendingFocusMove) {
            host.pendingFocusMove = false;
            host.filterResultView.setText(host.contentGrid.buildTitleSpan());
            View view = host.recyclerView.getLayoutManager().findViewByPosition(1);
            if (view != null) view.requestFocus();
        } else if (host.collapsing) host.collapsing = false;

    }

    @Override
    public void onHeightChanged(int height) {

    }

    @Override
    public void startHeightTransition(boolean animate, int height) {
    }

    @Override
    public void endTransition() {

    }

}
