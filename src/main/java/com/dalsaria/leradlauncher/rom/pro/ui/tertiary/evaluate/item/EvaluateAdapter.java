package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.item;

import android.content.Context;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.bll.interactor.comb.evaluate.EvaluateComb;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.evaluate.vm.EvaluateItemVM;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

/**
 * Makes the holders of the evaluation entries: avatar, name, date and text of one comment.
 */
public class EvaluateAdapter extends ViewHolderFactory {

    private EvaluateItemList itemList;

    public EvaluateAdapter(Context context, EvaluateItemList itemList) {
        super(context);
        this.itemList = itemList;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        return new EvaluateItemHolder(parent, itemList);
    }

    static class EvaluateItemHolder extends LazyViewHolder {

        private EvaluateItemList itemList;

        EvaluateItemHolder(ViewGroup parent, EvaluateItemList itemList) {
            super(new CommentItemView(parent.getContext()));
            this.itemList = itemList;
        }

        @Override
        public void bindView(SeizeViewHolder holder, SeizePosition position) {
            EvaluateItemVM vm = itemList.getItem(position.getSourcePosition());
            if (vm == null) {
                return;
            }
            EvaluateComb comb = vm.getModel();
            CommentItemView commentItemView = (CommentItemView) itemView;
            commentItemView.loadAvatar(comb.getUserImg());
            commentItemView.setName(comb.getUsername());
            commentItemView.setTime(comb.getEvaluateDate());
            commentItemView.setComment(comb.getEvaluateContent());
        }

        @Override
        public void loadData(SeizeViewHolder holder, SeizePosition position) {

        }
    }
}
