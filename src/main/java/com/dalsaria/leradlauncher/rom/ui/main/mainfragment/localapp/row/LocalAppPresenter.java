/*
 * Presenter for the local-app row that builds each LocalAppItemHolder and reacts to its events. A
 * menu-key press opens a MainLocalAppOptionDialog for that app. Move requests from the dialog
 * become swaps with a neighbouring app, sent to the injected LocalAppSwapPresenter. The swap
 * result in onAppsSwapped reorders the shared adapter and refreshes the dialog's arrows. Focus
 * changes shift the neighbouring tiles sideways once the swap helper reports its data is ready.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.ralrerix.hades.dispatch.StatisticsManager;
import com.dalsaria.leanback.component.widget.ArrayObjectAdapter;
import com.dalsaria.leradlauncher.rom.home.message.AbstractMessagePresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.usercenter.anim.LocalAppAnimations;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.apps.localapp.option.MainLocalAppOptionDialog;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap.LocalAppSwapContract;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.localapp.swap.LocalAppSwapPresenter;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.view.LocalAppRecyclerView;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.localapp.vm.HomeLocalAppVM;

import java.util.List;

import javax.inject.Inject;

public class LocalAppPresenter extends AbstractMessagePresenter<LocalAppItemHolder>
        implements LocalAppItemHolder.ItemActionListener, MainLocalAppOptionDialog.MoveCallback, LocalAppSwapContract.SwapResultListener {

    /**
     * Same adapter handed to every holder, so their index lookups see the reordering done here.
     */
    private final ArrayObjectAdapter adapter;
    /**
     * Filled by the component injection in the constructor, before any holder event can reach this
     * presenter.
     */
    @Inject
    LocalAppSwapPresenter actionHelper;
    /**
     * Dialog from the latest menu-key press; updateMoveButtons and onAppsSwapped act on it.
     */
    private MainLocalAppOptionDialog menu;
    /**
     * Looked up from the focused view on each menu press and may be null, so every use checks it.
     */
    private LocalAppRecyclerView recyclerView;

    public LocalAppPresenter(ArrayObjectAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
        createComponent().inject(this);
    }

    @Override
    public void onMenuKey(View focusedView, HomeLocalAppVM vm, int index) {
        recyclerView = LocalAppAnimations.findLocalAppRecyclerView(focusedView);

        // The item at adapter index 2 sets the size threshold. If it is a removable app,
        // canAddNewApp becomes false and the first flag needs five items instead of six. For
        // example, five items with a removable app at index 2 give true, but with a non-removable
        // app they give false.
        boolean canAddNewApp = true;
        Object requiredObj = adapter.getItems().get(2);
        if (requiredObj instanceof HomeLocalAppVM) {
            canAddNewApp = !((HomeLocalAppVM) requiredObj).getModel().getHomeLocalApp().isRemoveAble();
        }

        if (canAddNewApp) {
            menu = MainLocalAppOptionDialog
                    .createWithOptions(focusedView.getContext(), adapter.getItems().size() >= 6, vm.getModel().getHomeLocalApp().isRemoveAble());
        } else {
            menu = MainLocalAppOptionDialog.createWithOptions(
                    focusedView.getContext(),
                    adapter.getItems().size() >= 5,
                    vm.getModel().getHomeLocalApp().isRemoveAble());
        }
        menu.setCallback(this);
        menu.setAppVM(vm);
        // index is the adapter index minus one, as sent by the holder.
        menu.setOffset(index);
        menu.showAt(focusedView);

        // Hides the focused tile while the dialog is open; onDismiss shows it again.
        if (recyclerView != null) {
            recyclerView.setSelectedViewHidden(true);
        }
    }

    @Override
    public void onFocusMoved(View view, boolean hasFocus, int index) {
        // The animation waits until the swap helper's data is ready.
        actionHelper.whenDataReady(() -> {
            if (hasFocus) {
                // On focus the left neighbour moves left and the right one moves right by 16
                // scaled units; on blur both slide from those offsets back to 0.
                LocalAppAnimations.animateItemTranslation(view, index - 1, 0, -AutoLayout.getInstance().scale(16));
                LocalAppAnimations.animateItemTranslation(view, index + 1, 0, AutoLayout.getInstance().scale(16));
            } else {
                LocalAppAnimations.animateItemTranslation(view, index - 1, -AutoLayout.getInstance().scale(16), 0);
                LocalAppAnimations.animateItemTranslation(view, index + 1, AutoLayout.getInstance().scale(16), 0);
            }
        });
    }

    @Override
    public void onMove(HomeLocalAppVM vm, boolean toLeft) {

        if (vm == null) return;

        //应用已不在列表中则不处理
        List<Object> list = adapter.getItems();
        // A view model that is no longer in the adapter is ignored.
        int oldPosition = list.indexOf(vm);
        if (oldPosition < 0)
            return;

        HomeLocalAppVM target;
        Object targetObj;
        // oldPosition is reused as the neighbour's index; the move stops at either end of the list
        // or when the neighbour is not an app view model.
        if (toLeft) {
            oldPosition -= 1;
            if (oldPosition < 0) return;
            targetObj = list.get(oldPosition);
            if (targetObj instanceof HomeLocalAppVM) {
                target = (HomeLocalAppVM) targetObj;
            } else {
                return;
            }
        } else {
            oldPosition += 1;
            if (oldPosition >= list.size()) return;
            targetObj = list.get(oldPosition);
            if (targetObj instanceof HomeLocalAppVM) {
                target = (HomeLocalAppVM) targetObj;
            } else {
                return;
            }
        }

        // The adapter is not changed here; onAppsSwapped, the SwapResultListener callback, applies
        // the swap.
        actionHelper.swapApps(vm, target);
    }

    /**
     * 更新移动按钮状态
     */
    private void updateMoveButtons(HomeLocalAppVM vm) {
        // Needs menu to be set by onMenuKey first. The left triangle is selected only when the
        // previous item is a removable app; the right arrow shows whenever the next item is an
        // app, removable or not.
        List<Object> mItems = adapter.getItems();
        int itemPosition = mItems.indexOf(vm);

        int previousPosition = itemPosition - 1;
        if (previousPosition >= 0 && mItems.get(previousPosition) instanceof HomeLocalAppVM) {
            //前面的应用是可以被移动的
            if (((HomeLocalAppVM) mItems.get(previousPosition)).getModel().getHomeLocalApp().isRemoveAble()) {
                //可以继续移动
                menu.setTriangleSelected(true);
            } else {
                //移动到头
                menu.setTriangleSelected(false);
            }
        } else {//不存在或者被挡住了
            menu.setTriangleSelected(false);
        }

        int nextPosition = itemPosition + 1;
        // The check nextPosition > 0 rules out a vm missing from the list, where indexOf gives -1
        // and next would be 0.
        if (nextPosition > 0
                && nextPosition < mItems.size()
                && (mItems.get(nextPosition) instanceof HomeLocalAppVM)) {
            menu.setRightArrowVisible(true);
        } else {//不存在或者被挡住了
            menu.setRightArrowVisible(false);
        }
    }

    @Override
    public LocalAppItemHolder createViewHolder(ViewGroup parent) {
        // Passes itself as the listener and shares the adapter.
        return new LocalAppItemHolder(parent, this, adapter);
    }

    @Override
    public void onDismiss() {
        // Undoes the hiding done in onMenuKey and re-aligns the focused child.
        if (recyclerView != null) {
            recyclerView.setSelectedViewHidden(false);
            recyclerView.alignFocusedChild();
        }
    }

    @Override
    public void onMoveStarted(HomeLocalAppVM vm, boolean isApp) {
        // Sets the arrows from the app's current neighbours as soon as a move starts.
        updateMoveButtons(vm);
        StatisticsManager.getInstance().reportCustomEvent(context(),
                "home_myapp_menu_mobile");
    }

    @Override
    public void onAppsSwapped(HomeLocalAppVM item1, HomeLocalAppVM item2) {
        int index1 = adapter.indexOf(item1);
        int index2 = adapter.indexOf(item2);
        // Swaps reported for items no longer in the adapter are ignored.
        if (index1 < 0 || index2 < 0) return;

        if (recyclerView != null) {
            // The flag is true when item1 moves left; the dialog slides by the returned offset.
            int offset = recyclerView.getPositionOffset(index2, index1 > index2);
            menu.animateSlide(offset);
        }

        // Removing item1 and then inserting it at index2 moves it one step. With [a,b,X,Y] and X
        // going from 2 to 3, removal gives [a,b,Y] and insertion gives [a,b,Y,X]. Moving back from
        // 3 to 2 works the same way.
        adapter.getItems().remove(item1);
        adapter.getItems().add(index2, item1);

        // Tells the view about the move from index1 to index2, then refreshes the arrows for
        // item1's new neighbours.
        adapter.notifyItemMoved(index1, index2);
        updateMoveButtons(item1);
    }
}
