/*
 * Row presenter that creates LocalAppViewHolder instances and keeps the most recently created one.
 * It forwards the row expand and select callbacks to that holder after the base handling runs. A
 * hover card set before or after creation is passed to the holder through setCardPresenter.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.presenter.localapp;

import android.view.ViewGroup;

import com.dalsaria.leanback.component.widget.RowPresenter;
import com.dalsaria.leanback.component.widget.SinglePresenterSelector;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.home.message.MessageContainerLayout;
import com.dalsaria.leradlauncher.rom.ui.main.base.TransitionRowPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.holder.LocalAppHolderFactory;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition.TransitionListenerSet;

public class MainLocalAppPresenter extends TransitionRowPresenter<LocalAppViewHolder> {
    public static final String TAG = "MainLocalAppPresenter";

    private MessageContainerLayout hoverCard;// 浮层
    private final LocalAppViewHolder.EdgeListener listener;
    /**
     * Only the latest created holder receives forwarded callbacks and new hover cards.
     */
    private LocalAppViewHolder currentViewHolder;
    private final TransitionListenerSet browseHost;


    public MainLocalAppPresenter(TransitionListenerSet host, LocalAppViewHolder.EdgeListener listener) {
        this.listener = listener;
        this.browseHost = host;
        // This selector returns the same factory-backed presenter for every item, so bindHoverItem
        // in the holder always reuses one view once it is created.
        setHoverCardPresenterSelector(new SinglePresenterSelector(new LocalAppHolderFactory()));
        setsExpandedSelectedRowTopPadding(ResourceUtil.scaleY(60));
    }

    public MessageContainerLayout getHoverCard() {
        return hoverCard;
    }

    @Override
    protected void onRowViewExpanded(RowPresenter.ViewHolder vh, boolean expanded) {
        super.onRowViewExpanded(vh, expanded);
        if (currentViewHolder != null) {
            currentViewHolder.onRowExpanded(expanded);
        }
    }

    @Override
    protected void onRowViewSelected(RowPresenter.ViewHolder vh, boolean selected) {
        super.onRowViewSelected(vh, selected);
        if (currentViewHolder != null) {
            currentViewHolder.onRowSelected(selected);
        }
    }

    @Override
    public LocalAppViewHolder createViewHolder(ViewGroup parent) {
        currentViewHolder = new LocalAppViewHolder(parent, listener, getHoverCardPresenterSelector(), browseHost);
        // A null card still advances the new holder's empty queue, leaving it with no card.
        currentViewHolder.setCardPresenter(hoverCard);
        return currentViewHolder;
    }

    public void setHoverCard(MessageContainerLayout card) {
        this.hoverCard = card;
        if (currentViewHolder != null) {
            currentViewHolder.setCardPresenter(card);
        }
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        // The holder drives its own highlight animation instead of the default select effect.
        return false;
    }
}
