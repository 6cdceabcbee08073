/*
 * Option dialog opened from a favorite cell's menu key, offering to delete this favorite or all of
 * them for collected topics. Selecting an option calls the injected presenter, which answers later
 * through onDeleteResult or onClearResult. A successful clear broadcasts FilmDataChangeEvent and
 * closes the dialog. The presenter is injected in onCreate, so options can only be acted on after
 * the dialog has been created.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm.UserCenterTopicVM;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoriteOperationDialog extends AutoLocationOptionDialog
        implements FavoriteDialogContract.FavoriteDialogView, AutoLocationOptionDialog.OnOptionSelectedListener {

    private UserCenterTopicVM topicVM;
    @Inject
    FavoritePresenterImpl presenter;
    /**
     * Set by the item view holder, which does the actual list removal in its callback.
     */
    private OnDeleteListener deleteListener;

    private FavoriteOperationDialog(Context context,
                                    List<OptionItem> options,
                                    UserCenterTopicVM topicVM
    ) {
        super(context, options, 632, null);
        this.topicVM = topicVM;
        // The dialog handles its own option selections in onOptionSelected.
        setListener(this);
    }

    public static FavoriteOperationDialog create(Context context, UserCenterTopicVM vm) {
        List<OptionItem> options = new ArrayList<>();
        // Only the collection-topic type gets options; any other type produces a dialog with an
        // empty option list.
        if (vm.getType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC) {
            options.clear();
            options.add(new OptionItem(R.drawable.icon_home_app_collect_foc, R.drawable.icon_home_app_collect_nor, "删除本条收藏"));
            options.add(new OptionItem(R.drawable.icon_user_center_delet_foc, R.drawable.icon_user_center_delet_nor, "删除全部收藏"));
        }

        return new FavoriteOperationDialog(context, options, vm);
    }

    @Override
    public void onDeleteResult(boolean result) {
        if (result) {
            return;
        }
        if (deleteListener != null) {
            deleteListener.onDelete(topicVM);
            dismiss();
        }
    }

    @Override
    public void onClearResult(boolean result) {
        if (!result) {
            return;
        }

        // Carries the topic's type so subscribers can reload that list after it has been emptied
        // on the server.
        EventBus.getInstance().post(new FilmDataChangeEvent(topicVM.getType()));
        dismiss();
    }

    @Override
    public void onOptionSelected(int position) {
        // Positions follow the order in create: 0 deletes this favorite, 1 deletes all favorites.
        UserCenterViewDelegate.UcViewType type = topicVM.getType();
        switch (position) {
            case 0:
                // 删除/取消本条收藏
                if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC) {
                    // Passes the model id, 0 for the presenter's deleteAll parameter and the same
                    // favorite type 2 that the clear-all branch uses.
                    presenter.deleteFavorite(topicVM.getModel().getId(), 0, 2);
                }
                break;
            case 1:
                //清空所有收藏
                if (type == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_TOPIC) {
                    presenter.clearFavorites(2);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter field stays null until this injection runs after the base setup.
        super.onCreate(savedInstanceState);
        //注入
        createComponent().inject(this);
    }

    public void setDeleteListener(OnDeleteListener l) {
        deleteListener = l;
    }

    /**
     * Implemented by the item view holder to drop the deleted view model from its adapter.
     */
    public interface OnDeleteListener {
        void onDelete(UserCenterTopicVM vm);
    }
}
