/*
 * Drives one launcher home row that lists local apps in a LocalAppRecyclerView. It binds the row
 * VM's adapter into that list. When a child is selected, it creates or rebinds a presenter view
 * for that item inside the row's root view, and it animates that view's height from the row's
 * expanded and selected state. It also handles D-pad edge keys and re-aligns the focused child
 * after scrolling stops or items change. While the list is attached it listens for
 * HomeLocalAppEvent and adds or removes app entries in both the VM list and its adapter. A bounded
 * queue feeds MessageContainerLayout hover cards into the row's message view one at a time.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.presenter.localapp;

import android.graphics.Rect;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leanback.component.app.BrowseSupportFragment;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leanback.component.widget.Presenter;
import com.dalsaria.leanback.component.widget.PresenterSelector;
import com.dalsaria.leard.leradlauncher.provider.bll.event.HomeLocalAppEvent;
import com.dalsaria.leard.leradlauncher.provider.dal.db.model.home.HomeLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalApp;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage.local.HomeItemLocalManager;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leradlauncher.rom.focus.anim.BoundedQueue;
import com.dalsaria.leradlauncher.rom.focus.anim.ExpandAnimator;
import com.dalsaria.leradlauncher.rom.home.message.MessageContainerLayout;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseItemBridgeAdapter;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseRowViewHolder;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.view.LocalAppRecyclerView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppManagerVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalItemVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.LocalAppRowVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.transition.TransitionListenerSet;
import com.dalsaria.palaemon.axis.Axis;
import com.dalsaria.palaemon.delegate.PalaemonFocusRecyclerViewSystemDelegate;
import com.dalsaria.palaemon.extent.OnGridLayoutManagerListener;
import com.dalsaria.palaemon.leanback.BaseGridView;
import com.dalsaria.palaemon.leanback.GridLayoutManager;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class LocalAppViewHolder extends BaseRowViewHolder<LocalAppRowVM>
        implements PalaemonFocusRecyclerViewSystemDelegate.OnPalaemonFocusRecyclerViewSystemDelegateListener,
        LocalAppRecyclerView.ChildFocusListener, OnGridLayoutManagerListener, View.OnAttachStateChangeListener,
        MessageContainerLayout.ContainerListener {
    /**
     * May be null; every use is null-checked, so the row then never lets focus leave on LEFT and
     * reports no heights.
     */
    private final EdgeListener listener;
    private final LocalAppRecyclerView recyclerView;
    private final View emptyMessageView;

    private final BaseItemBridgeAdapter adapter;
    private Presenter currentPresenter;
    private final PresenterSelector presenterSelector;
    /**
     * The holder whose view is added directly into this row's root view; it is replaced or rebound
     * by bindHoverItem and animated by setHighlight.
     */
    private Presenter.ViewHolder currentPresenterViewHolder;

    /**
     * The card currently attached to the message view. Pending cards wait in hoverCardHolder,
     * which setCardPresenter creates lazily.
     */
    private MessageContainerLayout hoverCardRef;
    private BoundedQueue<MessageContainerLayout> hoverCardHolder;

    /**
     * True between the header transition start and stop callbacks; while true, UP edge keys are
     * not handled.
     */
    private boolean headersTransitioning;
    private LocalAppRowVM rowVM;
    private EventBus2<HomeLocalAppEvent> eventObserver;
    private final ExpandAnimator expandAnimator;
    /**
     * Created lazily by scheduleFocusCheck and reused, so removeCallbacks can cancel an earlier
     * post of the same instance.
     */
    private FocusRunnable focusRunnable;
    private final Handler handler;
    /**
     * False until the first child focus request after the row collapses. That first request only
     * sets the flag and does not expand the highlight.
     */
    private boolean focusRequested;
    private int[] locationBuffer = new int[2];
    private Rect tmpRect = new Rect();

    public LocalAppViewHolder(ViewGroup parent, EdgeListener listener,
                              PresenterSelector presenterSelector,
                              TransitionListenerSet host) {
        // Passing false lets the RecyclerView attach the row view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_local_app_view_item, parent, false));
        this.listener = listener;
        this.presenterSelector = presenterSelector;
        this.handler = new Handler();

        TransitionListenerSet browseHost = host;
        browseHost.addListener(new BrowseSupportFragment.BrowseTransitionListener() {
            @Override
            public void onHeadersTransitionStart(boolean withHeaders) {
                headersTransitioning = true;
            }

            @Override
            public void onHeadersTransitionStop(boolean withHeaders) {
                headersTransitioning = false;
            }
        });

        recyclerView = (LocalAppRecyclerView) this.view.findViewById(R.id.main_local_app_view_hrv);
        emptyMessageView = this.view.findViewById(R.id.main_local_app_view_msg);

        recyclerView.addOnAttachStateChangeListener(this);
        recyclerView.setOnChildViewHolderSelectedListener(new ChildSelectedListener(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the focused child is re-aligned only
                // once scrolling has fully stopped.
                if(newState == 0){
                    refreshFocus(recyclerView.getFocusedChild());
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ((GridLayoutManager) recyclerView.getLayoutManager()).setOnGridLayoutManagerListener(this);
        recyclerView.setFocusEdgeListener(this);
        recyclerView.setOnRecyclerViewPalaomenListener(this);


        adapter = new BaseItemBridgeAdapter();
        recyclerView.setAdapter(adapter);

        // animation
        expandAnimator = new ExpandAnimator();
        // The highlight animation expands the hover view to this scaled height.
        expandAnimator.setTargetHeight(Axis.scaleY(80));
        expandAnimator.setRestoreHeight(true);
    }

    @Override
    public void onHeightUpdated(int height) {
        // Forwards the reported height through onEdgeKey unchanged.
        if (listener != null) {
            listener.onEdgeKey(height);
        }
    }

    @Override
    public void onRequestSmoothScroll(BaseGridView recyclerView, int position, int distanceToScroll) {

    }

    @Override
    public boolean onEdgeKeyEvent(int keyCode) {
        boolean handled = false;

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            return listener != null && listener.canMoveFocusOut();

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !headersTransitioning) {
            showHoverCard(hoverCardRef);

            View nextFocus = FocusFinder.getInstance().findNextFocus((ViewGroup) view.getRootView(), recyclerView.findFocus(), View.FOCUS_UP);

            if (nextFocus != null) {
                // the menu item is skipped here
                if (nextFocus.getId() == R.id.main_menu_item_name_rl) return false;
                // The highlight collapses, without forcing, before focus leaves the row.
                applyHighlightNoFocus(false);

                if (nextFocus.requestFocus()) {
                    nextFocus.playSoundEffect(SoundEffectConstants.NAVIGATION_UP);
                    handled = true;
                }
            }
        }

        return handled;
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView) {
        // Posting defers alignment until after the pending layout. Removing the earlier post first
        // collapses several add or remove calls in one frame into a single run.
        scheduleFocusCheck();
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        scheduleFocusCheck();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int fromPosition, int toPosition) {
    }

    @Override
    public void onRequestChildFocus(View parent, View child) {
        // Focus is requested again after the first one, so the highlight is shown.
        if (child != null && focusRequested) {
            applyHighlightNoFocus(true);
        }

        focusRequested = true;

        refreshFocus(child);
    }

    @Override
    public void onRowSelected(boolean selected) {
        hideHoverCard(hoverCardRef);

        // Forced, so the hover view snaps to highlighted only when the row is both expanded and
        // selected, and is hidden otherwise.
        boolean shouldHighlight = isExpanded() && isSelected();
        setHighlight(true, shouldHighlight);
    }

    @Override
    public void onRequestFocus(int direction) {
    }

    @Override
    public void onRecyclerViewHitTheWall() {
    }


    @Override
    public void onViewAttachedToWindow(View v) {
        // Events are listened to only while the list is attached; detaching unregisters the same
        // bus instance.
        subscribeEvents();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        unsubscribeEvents();
    }

    @Override
    public void onContainerDestroyed() {
    }

    /**
     * Unselected rows ignore expansion. On expand, focus goes to the selected item, or to item 0
     * when nothing is selected (-1). On collapse, focusRequested is reset.
     */
    public void onRowExpanded(boolean expanded) {
        if (!isSelected()) return;

        applyHighlightNoFocus(expanded);
        hideHoverCard(hoverCardRef);

        if (expanded) {
            int selected = recyclerView.getSelectedPosition();
            if(selected < 0){
                selected = 0;
            }
            // Returns null if that position is not laid out yet; then no focus is requested.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(selected);
            if(holder != null && holder.itemView.isFocusable()){
                String message = "requestFocused:" + holder.itemView.requestFocus();
            }
        }
        if (!expanded) {
            focusRequested = false;
        }
    }

    private void showHoverCard(MessageContainerLayout hoverCard) {
        if (hoverCard != null) {
            hoverCard.setActive(true);
        }
    }

    private void applyHighlightNoFocus(boolean expanded) {
        setHighlight(false, expanded);
    }

    private void refreshFocus(View child) {
        recyclerView.alignFocusedChild();
    }

    /**
     * Static, so the weakly held ChildSelectedListener can pass a holder that may already be gone.
     * It returns early for a null holder, an unbound row, an out-of-range position, a
     * non-HomeLocalItemVM item or a null presenter. If the presenter is unchanged, it only rebinds
     * the existing view, for example when moving from item 2 to item 3 of the same type. If the
     * presenter changed, it swaps in a freshly created view.
     */
    public static void bindHoverItem(View view, int position, LocalAppViewHolder vh) {
        if(vh == null || vh.rowVM == null) return;
        if(vh.rowVM.getAdapter().size() > position)
        {
            Object item = vh.rowVM.getAdapter().get(position);
            if(!(item instanceof HomeLocalItemVM))
            {
                return;
            }

            HomeLocalItemVM homeItem = (HomeLocalItemVM) item;
            Presenter newPresenter = vh.presenterSelector.getPresenter(homeItem);
            if (newPresenter == null) return;

            // 复用 ViewHolder
            if (vh.currentPresenter == newPresenter) {
                // 重新绑定数据
                newPresenter.onBindViewHolder(vh.currentPresenterViewHolder, homeItem);

            } else {
                // 移除旧 ViewHolder
                if (vh.currentPresenterViewHolder != null && vh.currentPresenterViewHolder.view != null && vh.currentPresenterViewHolder.view.getParent() == vh.view) {
                    ((ViewGroup) vh.view).removeView(vh.currentPresenterViewHolder.view);
                }
                // 释放旧 presenter
                if (vh.currentPresenter != null) {
                    // The old presenter and its holder are always assigned together, so the holder
                    // passed here is the one that presenter created.
                    vh.currentPresenter.onUnbindViewHolder(vh.currentPresenterViewHolder);
                }

                // 创建新 ViewHolder
                ViewGroup parent = (ViewGroup) vh.view;
                Presenter.ViewHolder newViewHolder = newPresenter.onCreateViewHolder(parent);

                // 保存
                vh.currentPresenter = newPresenter;
                vh.currentPresenterViewHolder = newViewHolder;
                // The list is given the new holder before its view is attached and bound.
                vh.recyclerView.setSelectedViewHolder(vh.currentPresenterViewHolder);

                // 添加新 View
                parent.addView(newViewHolder.view);

                // 绑定数据
                newPresenter.onBindViewHolder(newViewHolder, homeItem);

                vh.hideHoverCard(vh.hoverCardRef);
                // The new view starts with a forced highlight that matches the current row state.
                vh.updateHighlight();
            }
        }
    }

    @Override
    public void onBindItem(LocalAppRowVM itemVM) {
        this.rowVM = itemVM;
        // The bridge adapter wraps the row's own adapter. A full refresh follows because every
        // item may differ from the previous row.
        adapter.setAdapter(rowVM.getAdapter());
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Does nothing until a hover view exists. The single animator is retargeted to the current
     * hover view on every call, so a replaced view is not animated again.
     */
    private void setHighlight(boolean force, boolean value) {
        if (currentPresenterViewHolder != null) {
            expandAnimator.setView(currentPresenterViewHolder.view);
            expandAnimator.animateVisibility(force, value);
        }
    }

    /**
     * Holds the view holder weakly so that a pending post on the handler does not keep it alive. A
     * cleared reference makes run a no-op.
     */
    private static class FocusRunnable implements Runnable {
        private WeakReference<LocalAppViewHolder> viewRef;

        public FocusRunnable(LocalAppViewHolder vh) {
            viewRef = new WeakReference<>(vh);
        }

        @Override
        public void run() {
            LocalAppViewHolder vh = viewRef.get();
            if(vh != null) {
                vh.refreshFocus(vh.recyclerView.getFocusedChild());
            }
        }
    }

    /**
     * Weakly held for the same reason as FocusRunnable. Null children are ignored, and a cleared
     * reference reaches bindHoverItem as null, which returns at once.
     */
    public static class ChildSelectedListener extends OnChildViewHolderSelectedListener{
        private WeakReference<LocalAppViewHolder> viewHolderRef;

        public ChildSelectedListener(LocalAppViewHolder vh) {
            viewHolderRef = new WeakReference<>(vh);
        }

        @Override
        public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
            if (child == null) return;
            bindHoverItem(child.itemView, position, viewHolderRef.get());
        }

        @Override
        public void onChildViewHolderSelectedAndPositioned(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
            super.onChildViewHolderSelectedAndPositioned(parent, child, position, subposition);
        }
    }

    private void scheduleFocusCheck() {
        if (focusRunnable == null) {
            focusRunnable = new FocusRunnable(this);
        }
        handler.removeCallbacks(focusRunnable);
        handler.post(focusRunnable);
    }

    private void subscribeEvents() {
        // Stored so unsubscribeEvents can unregister this exact instance.
        eventObserver = EventBus.getInstance().register(HomeLocalAppEvent.class);
        eventObserver
                .subscribeOnScheduler(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .doOnNext(appEvent -> {
                    // The bridge adapter is set only in onBindItem, so events arriving before a
                    // row is bound are dropped and rowVM is non-null past here.
                    if(adapter.getAdapter() == null) return;
                    HomeLocalApp app = appEvent.getApp();
                    List<HomeLocalItemVM> list = rowVM.getItems();
                    // First pass: in each manager item, the first app with the same package name
                    // gets the event's show flag.
                    for (HomeLocalItemVM homeLocalItemVM : list) {
                        if(homeLocalItemVM instanceof HomeLocalAppManagerVM){
                            HomeItemLocalManager localManager = (HomeItemLocalManager) homeLocalItemVM.getModel();
                            for (HomeLocalApp homeApp : localManager.getAppList()) {
                                if(homeApp.getPackageName().equals(app.getPackageName())){
                                    homeApp.setShow(app.isShow());
                                    break;
                                }
                            }
                        }
                    }

                    // Hidden: the first HomeLocalAppVM whose package matches is removed from both
                    // the VM list and the row adapter, then the handler returns, so at most one
                    // entry goes.
                    if (!app.isShow()) {
                        // 删除归纳集合的应用
                        Iterator<HomeLocalItemVM> localAppManagerIterator = list.iterator();
                        while (localAppManagerIterator.hasNext()) {
                            HomeLocalItemVM localItemVM = localAppManagerIterator.next();
                            if (localItemVM instanceof HomeLocalAppVM) {
                                HomeItemLocalApp localApp = (HomeItemLocalApp) localItemVM.getModel();
                                String packageName = localApp.getHomeLocalApp().getPackageName();
                                if (packageName.equals(app.getPackageName())) {
                                    localAppManagerIterator.remove(); // 在遍历的过程中删除当前元素
                                    ArrayObjectAdapter adapter = (ArrayObjectAdapter) rowVM.getAdapter();
                                    adapter.remove(localItemVM);
                                    return;
                                }
                            }
                        }
                    } else {
                        // 添加归纳集合的应用
                        HomeItemLocalApp homeItemLocalApp = new HomeItemLocalApp();
                        homeItemLocalApp.setTitle(app.getAppName());
                        homeItemLocalApp.setHomeLocalApp(app);
                        HomeLocalAppVM localAppManagerVM = new HomeLocalAppVM(homeItemLocalApp);
                        // Shown: the new entry goes just before the last item in both the list and
                        // the adapter, keeping them in step. With 5 items the index is 4, so the
                        // new entry becomes fifth and the old last item moves to sixth.
                        int index = list.size() - 1;
                        list.add(index, localAppManagerVM);
                        ArrayObjectAdapter adapter = (ArrayObjectAdapter) rowVM.getAdapter();
                        adapter.add(index, localAppManagerVM);
                    }
                })
                .subscribe(new LocalAppEventObserver(this, Objects.requireNonNull(eventObserver)));
    }

    /**
     * Like onRowSelected, but the highlight also stays off while focus is inside the current hover
     * card.
     */
    private void updateHighlight() {
        boolean highlight = isExpanded() && isSelected();

        if (hoverCardRef != null && hoverCardRef.findFocus() != null) {
            highlight = false;
        }
        setHighlight(true, highlight);
    }

    /**
     * Hands the outgoing card to showIn on the message view, then takes the next queued card and
     * attaches it there. An empty queue leaves hoverCardRef null.
     */
    private void updateCardPresenter() {
        if (hoverCardRef != null) {
            hoverCardRef.showIn((ViewGroup) emptyMessageView);
        }

        hoverCardRef = hoverCardHolder.poll();

        if (hoverCardRef != null) {
            hoverCardRef.attachToParent((ViewGroup) emptyMessageView);
        }
    }

    private void unsubscribeEvents() {
        EventBus.getInstance().unregister(HomeLocalAppEvent.class, eventObserver);
    }

    private void setVmHasCard(LocalAppRowVM vm) {
        if (vm == null) return;
        vm.setTopSpaceEnabled(hoverCardRef != null);
    }

    private void hideHoverCard(MessageContainerLayout hoverCard) {
        if (hoverCard != null) {
            hoverCard.setActive(false);
        }
    }

    /**
     * Passing the current card is a no-op. A new card is queued, and the queue then advances. A
     * null card queues nothing but still advances, so the current card is replaced by the next
     * queued one, or by none.
     */
    public void setCardPresenter(MessageContainerLayout card) {
        if (card == hoverCardRef) {
            return;
        }

        if (card != null) {
            card.setListener(this);
        }

        if (hoverCardHolder == null) {
            hoverCardHolder = new BoundedQueue<>();
        }
        if (card != null) {
            hoverCardHolder.offer(card);
        }

        updateCardPresenter();
    }

    @Override
    public void unbind() {
    }

    @Override
    public void onContainerRemoved() {
    }

    /**
     * Supplied by the row's owner: onEdgeKey receives height updates and canMoveFocusOut decides
     * whether LEFT may leave the row.
     */
    public interface EdgeListener {
        void onEdgeKey(int key);
        boolean canMoveFocusOut();
    }
}
