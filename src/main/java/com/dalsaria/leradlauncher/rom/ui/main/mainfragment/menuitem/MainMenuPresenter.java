/*
 * Creates menu-row holders and keeps every currently bound holder in a set, so header show and
 * hide transitions reach them all. The constructor registers a listener on the shared
 * TransitionListenerSet. When a transition starts, it records the new header visibility, puts each
 * holder's menu view into its exit state and turns hover on; when the transition stops, it turns
 * hover off. A newly bound holder takes the recorded visibility as its enter state, so views bound
 * during a transition match the others.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.app.BrowseSupportFragment;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition.TransitionListenerSet;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;

import java.util.HashSet;
import java.util.Set;

public class MainMenuPresenter extends BaseViewHolderPresenter<MainMenuViewHolder> {

    /**
     * Header visibility as last reported by a transition start, or the constructor's expanded flag
     * before any transition; it is read whenever a holder is bound.
     */
    private boolean headersVisible = true;
    private final MainMenuItemView.MenuActionListener itemListener;

    /**
     * Holders currently bound: added on bind and removed on unbind. Because this is a set, a
     * holder rebound without an unbind is held only once.
     */
    private final Set<MainMenuViewHolder> holders;

    public MainMenuPresenter(TransitionListenerSet transitionListenerSet,
                             MainMenuItemView.MenuActionListener itemListener, boolean expanded) {
        this.itemListener = itemListener;
        this.headersVisible = expanded;
        holders = new HashSet<>();

        transitionListenerSet.addListener(
                new BrowseSupportFragment.BrowseTransitionListener() {
                    @Override
                    public void onHeadersTransitionStart(boolean withHeaders) {
                        headersVisible = withHeaders;
                        for (final MainMenuViewHolder holder : holders) {
                            holder.menuView.applyExitState(withHeaders);
                            holder.menuView.setHoverEnabled(true, withHeaders);
                        }
                    }

                    @Override
                    public void onHeadersTransitionStop(boolean withHeaders) {
                        for (final MainMenuViewHolder holder : holders) {
                            holder.menuView.setHoverEnabled(false, withHeaders);
                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);
        if (viewHolder instanceof MainMenuViewHolder) {
            MainMenuViewHolder holder = (MainMenuViewHolder) viewHolder;
            holders.add(holder);
            holder.menuView.applyEnterState(headersVisible);
        }
    }


    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        super.onUnbindViewHolder(viewHolder);
        if (viewHolder instanceof MainMenuViewHolder) {
            holders.remove(viewHolder);
        }
    }

    @Override
    public MainMenuViewHolder createHolder(ViewGroup parent) {
        return new MainMenuViewHolder(parent, itemListener);
    }
}
