/*
 * View holder for one collected-topic cell: it binds poster and title, opens the item's jump
 * target on click and opens FavoriteOperationDialog on the menu key. When the dialog reports a
 * delete, the holder removes that view model from the shared adapter and refreshes the grid. If
 * the list is then empty, it posts FilmDataChangeEvent. The topic field holds the last bound
 * model, which the menu-key handler passes to the dialog.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.item;

import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.itemview.TopicItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.favorite.dialog.FavoriteOperationDialog;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.event.FilmDataChangeEvent;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.topic.vm.UserCenterTopicVM;
import com.dalsaria.xfunc.func.Callback2;
import com.dalsaria.xfunc.util.ClickHelper;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class FavoriteItemViewHolder extends LazyViewHolder {
    private TopicItemView topicItemView;
    /**
     * Set only in bindView; a bind that finds no item leaves the previous value.
     */
    private UserCenterTopicVM topic;
    private LazyAdapter<UserCenterTopicVM> adapter;

    FavoriteItemViewHolder(ViewGroup parent, LazyAdapter<UserCenterTopicVM> adapter) {
        super(new TopicItemView(parent.getContext()));
        this.adapter = adapter;
        topicItemView = (TopicItemView) itemView;
        topicItemView.setOnItemClickListener(new TopicItemView.OnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                //点击本项
                ClickHelper.ifNotNull(FavoriteItemViewHolder.this.getSeizePosition(), position -> {
                    UserCenterTopicVM vm = adapter.getItem(position.getSourcePosition());
                    if (vm == null) {
                        return;
                    }
                    JumpRouter.jumpByConfig(itemView.getContext(), vm.getModel().getJumpConfig());
                });
            }
        });
        topicItemView.setOnMenuKeyCallback(new Callback2() {
            @Override
            public void call() {
                // Alpha is reset while the dialog is open and restored by updateAlphaOnFocus in
                // the dismiss listener below.
                topicItemView.resetAlpha();
                FavoriteOperationDialog dialog = FavoriteOperationDialog.create(itemView.getContext(), FavoriteItemViewHolder.this.topic);
                //删除回调
                dialog.setDeleteListener(new FavoriteOperationDialog.OnDeleteListener() {
                    @Override
                    public void onDelete(UserCenterTopicVM vm) {
                        // Removes by object equality from the live list, then refreshes the whole
                        // grid.
                        adapter.getItems().remove(vm);
                        adapter.notifyDataSetChanged();
                        // Once the last item is gone, the event with the deleted item's type lets
                        // subscribers reload that list.
                        if (adapter.getSourceItemCount() <= 0) {
                            EventBus.getInstance().post(new FilmDataChangeEvent(vm.getType()));
                        }
                    }
                });
                dialog.setOnDismissListener(dialogInterface -> topicItemView.updateAlphaOnFocus());
                // The dialog is positioned relative to the cell's shadow layout.
                dialog.showAt(topicItemView.shadowLayout);
            }
        });
    }

    @Override
    public void bindView(SeizeViewHolder parent, SeizePosition position) {
        UserCenterTopicVM userCenterTopicVM = adapter.getItem(position.getSourcePosition());
        // A missing item leaves the cell's previous poster, title and topic unchanged.
        if (userCenterTopicVM == null) {
            return;
        }
        this.topic = userCenterTopicVM;
        topicItemView.setPosterUrl(userCenterTopicVM.getModel().getPic());
        topicItemView.setName(userCenterTopicVM.getModel().getTitle());
    }

    /**
     * Nothing is loaded lazily here; all binding happens in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder parent, SeizePosition position) {
    }
}
