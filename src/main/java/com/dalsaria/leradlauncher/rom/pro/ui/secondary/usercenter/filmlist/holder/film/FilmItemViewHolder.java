/*
 * Shows one film in the user-center grid. Binding happens in two steps: bindView blanks the
 * poster, name, hint, score and tag, then loadData fills them from the adapter item at this cell's
 * source position and keeps that item as currentItem. Pressing Menu opens a FilmMenuDialog for
 * currentItem, and the dialog calls back through the Listener methods here to remove items from
 * the shared adapter list. A click opens the item's jump target.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.holder.film;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmItem;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.GVideoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu.FilmMenuDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.dalsaria.palaemon.interfaces.PalaemonKeyListener;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class FilmItemViewHolder extends LazyViewHolder implements PalaemonKeyListener, FilmMenuDialog.Listener, GVideoItemView.ClickCallback {

    /**
     * The shared adapter; changes to its list affect every cell in the grid.
     */
    private final com.wangjie.seizerecyclerview.diff.DiffAdapter<FilmItemVM> collection;
    private GVideoItemView itemView;
    private FilmItemVM currentItem;

    public FilmItemViewHolder(ViewGroup parent, com.wangjie.seizerecyclerview.diff.DiffAdapter<FilmItemVM> adapter) {
        super(new GVideoItemView(parent.getContext()));
        this.collection = adapter;
        itemView = (GVideoItemView) super.itemView;
        itemView.setOnPalaemonKeyListener(this);
        itemView.setClickCallback(this);
    }

    /**
     * Removes the item from the adapter's list by equality and redraws the grid. Once the list is
     * empty, it posts a FilmDataChangeEvent carrying this cell's item type so that receivers
     * elsewhere can react.
     */
    @Override
    public void onItemDeleted(FilmItemVM item) {
        collection.getItems().remove(item);
        collection.notifyDataSetChanged();
        if (collection.getItemCount() <= 0) {
            EventBus.getInstance().post(new FilmDataChangeEvent(currentItem.getType()));
        }
    }

    /**
     * Empties the adapter's whole list. The dialog posts the change event itself after calling
     * this.
     */
    @Override
    public void onItemsCleared(FilmItemVM item) {
        collection.getItems().clear();
        collection.notifyDataSetChanged();
    }

    @Override
    public void bindView(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        // Every field is cleared first so a recycled cell does not show the previous film before
        // loadData fills it.
        itemView.setPoster(null);
        itemView.setName(null);
        itemView.setHint(null);
        itemView.setScore(null);
        itemView.setTag(null, 0);
    }

    @Override
    public void loadData(com.wangjie.seizerecyclerview.SeizeViewHolder holder, SeizePosition position) {
        currentItem = collection.getItem(position.getSourcePosition());
        // A missing item keeps the blank fields from bindView and leaves currentItem null.
        if (null == currentItem) {
            return;
        }
        UserCenterFilmItem item = currentItem.getModel();
        itemView.setName(item.getTitle());
        itemView.setHint(currentItem.getDrm());
        itemView.setScore(currentItem.getScoreStr());
        itemView.setTag(currentItem.getTagStr(), currentItem.getTagColor());
        itemView.setPoster(item.getPic());
    }

    @Override
    public boolean onPalaemonKeyListener(View v, int keyCode, KeyEvent event) {
        // Only the Menu key on key-down is consumed; every other key returns false so default
        // handling goes on.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                // The name and tag are hidden while the menu covers the poster, and the dismiss
                // listener restores them.
                itemView.hideTagAndName();
                FilmMenuDialog menuDialog = FilmMenuDialog.create(itemView.getContext(), currentItem);
                menuDialog.setListener(this);
                menuDialog.setOnDismissListener(dialog -> {
                    itemView.updateNameVisibility();
                });
                menuDialog.showAt(itemView.getPosterView());
                return true;
            }
        }
        return false;
    }

    @Override
    public void onItemClick(View view) {
        // The position is read at click time rather than taken from currentItem; if the holder has
        // no position, the click does nothing.
        ClickHelper.ifNotNull(getSeizePosition(), position -> {
            FilmItemVM baseViewModel = collection.getItem(position.getSourcePosition());
            if (null == baseViewModel) {
                return;
            }
            JumpRouter.jumpWithView(itemView.getContext(), baseViewModel.getModel().getJumpConfig(), itemView.posterView, null, baseViewModel.getModel().getPic());
        });
    }

}
