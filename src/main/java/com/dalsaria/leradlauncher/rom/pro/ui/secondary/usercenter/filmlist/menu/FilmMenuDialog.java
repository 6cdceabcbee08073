/*
 * Pop-up menu for one film cell with two options, delete this entry or delete all entries, whose
 * meaning depends on whether the film comes from the recent list or the favorites list. create
 * builds the options, onCreate injects the presenter, and a selection calls the matching presenter
 * request. The presenter answers through the IViewer callbacks. Successful results update the grid
 * through the Listener set by the cell, post a FilmDataChangeEvent, or both, and then close the
 * dialog.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.filmlist.menu;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm.FilmItemVM;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FilmMenuDialog extends AutoLocationOptionDialog implements AutoLocationOptionDialog.OnOptionSelectedListener, FilmMenuContract.IViewer {

    @Inject
    FilmMenuPresenter presenter;

    private FilmItemVM film;
    private Listener listener;

    public FilmMenuDialog(Context context, List<OptionItem> optionItemList, FilmItemVM film) {
        // Passing this to setListener selects the option-selection overload, because the dialog
        // implements OnOptionSelectedListener and not its own Listener interface.
        super(context, optionItemList, 315, null);
        this.film = film;
        this.setListener(this);
    }

    public static FilmMenuDialog create(Context context, FilmItemVM film) {
        List<OptionItem> optionItems = new ArrayList<>();
        // Types other than recent and favorites get an empty option list.
        if (film.getType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT) {
            optionItems.clear();
            optionItems.add(new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "删除本条记录"));
            optionItems.add(new OptionItem(R.drawable.icon_user_center_delet_foc, R.drawable.icon_user_center_delet_nor, "删除全部记录"));
        }
        if (film.getType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_FILM) {
            optionItems.clear();
            optionItems.add(new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "删除本条收藏"));
            optionItems.add(new OptionItem(R.drawable.icon_user_center_delet_foc, R.drawable.icon_user_center_delet_nor, "删除全部收藏"));
        }
        return new FilmMenuDialog(context, optionItems, film);
    }

    // Position 0 removes the selected item, position 1 removes all items of this type.
    @Override
    public void onOptionSelected(int position) {
        UserCenterViewDelegate.UcViewType type = film.getType();
        switch (position) {
            case 0: {
                if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT) {
                    // Recent entries are deleted by model id alone; favorites pass the id together
                    // with the fixed values 0 and 1.
                    presenter.deleteRecentRecord(film.getModel().getId(), 0);
                } else if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_FILM) {
                    presenter.deleteFavorite(film.getModel().getId(), 0, 1);
                }
                break;
            }

            case 1: {
                if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_RECENT) {
                    presenter.clearRecentHistory();
                } else if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_FILM) {
                    presenter.clearFavorites(1);
                }
                break;
            }

            default:
                break;

        }
    }

    @Override
    public void onDeleteFinished(boolean success) {
        if (!success && null != listener) {
            listener.onItemDeleted(film);
            this.dismiss();
        }
    }

    @Override
    public void onClearFinished(boolean success) {
        // Clearing history does not go through the Listener, so the posted event is the only
        // signal to refresh. On failure the dialog stays open.
        if (success) {
            EventBus.getInstance().post(new FilmDataChangeEvent(film.getType()));
            this.dismiss();
        }
    }

    @Override
    public void onFavoritesCleared(boolean success) {
        if (success) {
            // Here the shared list is emptied through the cell before the event is posted.
            listener.onItemsCleared(film);
            EventBus.getInstance().post(new FilmDataChangeEvent(film.getType()));
            this.dismiss();
        }
    }

    @Override
    public void onDeleteConfirmed(boolean success) {
        // Removes only this film from the grid; a failed request leaves both the list and the
        // dialog unchanged.
        if (success && null != listener) {
            listener.onItemDeleted(film);
            this.dismiss();
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onItemDeleted(FilmItemVM film);

        void onItemsCleared(FilmItemVM film);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected only here, so presenter calls rely on the dialog having been
        // created first.
        createComponent().inject(this);
    }

}
