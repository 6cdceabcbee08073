/*
 * Shows an option dialog for a collected star, turns the chosen option into a StarPresenter
 * request and reacts to the result. create builds the options, onCreate injects the presenter, and
 * onOptionSelected sends index 0 to collectStar and index 1 to deleteStar, each only for the
 * actor-collection type. The presenter answers through onCollectResult or onDeleteResult, and a
 * successful delete posts a FilmDataChangeEvent for the star's type and closes the dialog.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.presenter;

import android.content.Context;
import android.os.Bundle;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.option.AutoLocationOptionDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.UserCenterViewDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.actor.vm.UserCenterStarVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.ralrerix.launcher.home.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StarActionDialog extends AutoLocationOptionDialog implements StarContract.StarView, AutoLocationOptionDialog.OnOptionSelectedListener {

    private StarActionListener listener4;
    private UserCenterStarVM starVm;

    /**
     * Filled by the component injection in onCreate, so it is null until the dialog has been
     * created.
     */
    @Inject
    StarPresenter presenter;

    public StarActionDialog(Context context, List<OptionItem> optionItems, UserCenterStarVM starVM) {
        super(context, optionItems, 315, null);
        this.starVm = starVM;
        // This dialog is its own option listener, so selections arrive in onOptionSelected.
        setListener(this);
    }

    public static StarActionDialog create(Context context, UserCenterStarVM starVm) {
        List<OptionItem> opts = new ArrayList<>();
        // Only the actor-collection type gets options; any other type gets an empty list. List
        // order fixes the indexes onOptionSelected reads: 0 removes this star, 1 removes all.
        if (starVm.getType() == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR) {
            opts.clear();
            opts.add(new OptionItem(R.drawable.icon_home_app_collect_foc,
                    R.drawable.icon_home_app_collect_nor, "删除本条收藏"));
            opts.add(new OptionItem(R.drawable.icon_user_center_delet_foc,
                    R.drawable.icon_user_center_delet_nor, "删除全部收藏"));
        }
        return new StarActionDialog(context, opts, starVm);
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
        if (isSuccess) {//请求成功刷新界面
            // Subscribers on the shared EventBus can refresh lists of this type; a failed delete
            // leaves the dialog open.
            EventBus.getInstance().post(new FilmDataChangeEvent(starVm.getType()));
            this.dismiss();
        }
    }

    @Override
    public void onCollectResult(boolean isSuccess) {
        if (!isSuccess && null != listener4) {
            listener4.onActionSelected(starVm);
            this.dismiss();

        }
    }

    @Override
    public void onOptionSelected(int index) {
        // Both cases re-check the type, so for any other type a selection does nothing.
        UserCenterViewDelegate.UcViewType storeType = starVm.getType();
        switch (index) {
            case 0:
                if (storeType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR) {
                    presenter.collectStar(starVm.getModel().getId(), 0, 3);//取消收藏
                }
                break;
            case 1:
                if (storeType == UserCenterViewDelegate.UcViewType.UC_VIEW_TYPE_COLLECTION_ACTOR) {
                    presenter.deleteStar(3);//删除全部收藏
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createComponent().inject(this);

    }

    public void setListener(StarActionListener listener) {
        this.listener4 = listener;
    }

    public interface StarActionListener {
        void onActionSelected(UserCenterStarVM vm);
    }

}
