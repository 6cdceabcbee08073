/*
 * Grid cell for one favourite star, built on the people-card holder. Pressing menu on the cell
 * hides the star's name and opens StarActionDialog at the icon for the star at this holder's
 * current source position. Choosing the action removes that star from the shared adapter and
 * refreshes the grid. When that empties the list, it posts FilmDataChangeEvent carrying the star's
 * view type. Dismissing the dialog shows the name again.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favstar.item;

import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.ui.viewholder.banner.PeopleViewHolder;
import com.dalsaria.leradlauncher.rom.itemview.PeopleItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter.StarActionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.xfunc.func.Callback2;

public class StarViewHolder extends PeopleViewHolder<UserCenterStarVM> {

    private PeopleItemView starView;

    public StarViewHolder(ViewGroup parent, LazyAdapter<UserCenterStarVM> adapter) {
        super(parent, adapter);
        // The cast relies on the base holder's item view being a PeopleItemView.
        this.starView = (PeopleItemView) itemView;

        starView.setMenuAction(new Callback2() {
            @Override
            public void call() {
                starView.hideSelectName();
                // The position is read when menu is pressed rather than when the cell was bound,
                // so it reflects stars removed since then.
                StarActionDialog dialog = StarActionDialog.create(itemView.getContext(), adapter.getItem(StarViewHolder.this.getSeizePosition().getSourcePosition()));
                dialog.setListener(new StarActionDialog.StarActionListener() {
                    @Override
                    public void onActionSelected(UserCenterStarVM star) {
                        adapter.getItems().remove(star);
                        // No removal index is passed, so the whole grid is redrawn.
                        adapter.notifyDataSetChanged();

                        // tell the page when the last star has been removed
                        if (adapter.getSourceItemCount() <= 0) {
                            EventBus.get().post(new FilmDataChangeEvent(star.getType()));
                        }
                    }
                });
                // This runs on every dismissal, whether or not an action was chosen, so the name
                // always comes back.
                dialog.setOnDismissListener(dialogInterface -> starView.showSelectName());
                dialog.showAt(starView.iconRoot);
            }
        });
    }
}
