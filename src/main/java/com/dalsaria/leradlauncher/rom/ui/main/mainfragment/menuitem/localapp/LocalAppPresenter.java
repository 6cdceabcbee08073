/*
 * Presents the local-app entry of the home menu. It tracks every bound LocalAppViewHolder so
 * header transitions reach them all, and it remembers the holder bound to a LocalAppRowVM item.
 * When a header transition starts, it stores the new visibility, tells the remembered holder to
 * animate its top margin, and then sets each holder's exit state with hover enabled; when the
 * transition stops, hover is turned off. setPaddingHead applies a head padding to the remembered
 * holder using the current visibility, so the margin's 0.8 factor matches the header state.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.menuitem.localapp;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.app.BrowseSupportFragment;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolderPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.LocalAppRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition.TransitionListenerSet;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.MainMenuItemView;

import java.util.HashSet;
import java.util.Set;

public class LocalAppPresenter extends BaseViewHolderPresenter<LocalAppViewHolder> {

    private boolean headersVisible = true;
    private final MainMenuItemView.MenuActionListener itemListener;

    private final Set<LocalAppViewHolder> holders;
    /**
     * Set only when a LocalAppRowVM item is bound, and not cleared on unbind, so it holds the most
     * recently bound such holder. It is null until then, and in that case the margin calls are
     * skipped.
     */
    private LocalAppViewHolder selectedHolder;

    public LocalAppPresenter(TransitionListenerSet transitionListenerSet,
                              MainMenuItemView.MenuActionListener itemListener, boolean expanded) {
        this.itemListener = itemListener;
        this.headersVisible = expanded;
        holders = new HashSet<>();

        transitionListenerSet.addListener(
                new BrowseSupportFragment.BrowseTransitionListener() {
                    @Override
                    public void onHeadersTransitionStart(boolean withHeaders) {
                        headersVisible = withHeaders;
                        if (selectedHolder != null){
                            // This runs after headersVisible has been updated, so the margin
                            // animates toward the new header state.
                            selectedHolder.setDispatchEnabled(headersVisible);
                        }
                        for (final LocalAppViewHolder holder : holders) {
                            holder.menuView.applyExitState(withHeaders);
                            holder.menuView.setHoverEnabled(true, withHeaders);
                        }
                    }

                    @Override
                    public void onHeadersTransitionStop(boolean withHeaders) {
                        for (final LocalAppViewHolder holder : holders) {
                            holder.menuView.setHoverEnabled(false, withHeaders);
                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        super.onBindViewHolder(viewHolder, item);
        if (viewHolder instanceof LocalAppViewHolder) {
            LocalAppViewHolder holder = (LocalAppViewHolder) viewHolder;
            holders.add(holder);
            // A holder bound during or after a transition takes the recorded visibility as its
            // starting state.
            holder.menuView.applyEnterState(headersVisible);
            // Remember the holder bound to the local app row
            if (item instanceof LocalAppRowVM){
                selectedHolder = holder;
            }
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        super.onUnbindViewHolder(viewHolder);
        if (viewHolder instanceof LocalAppViewHolder) {
            holders.remove(viewHolder);
        }
    }

    @Override
    public LocalAppViewHolder createHolder(ViewGroup parent) {
        return new LocalAppViewHolder(parent, itemListener);
    }

    public void setPaddingHead(int paddingHead) {
        if (selectedHolder != null){
            selectedHolder.setHeadPadding(paddingHead, headersVisible);
        }
    }
}
