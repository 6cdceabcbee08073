/*
 * Creates cover view holders for the app topic feed and handles their clicks itself. Each holder
 * gets the shared adapter for item lookup and this factory as its listener. A click opens the
 * recommendation's jump config through JumpRouter, passing the clicked icon view and the
 * recommendation's icon URL.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app.cover;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.AppTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.recommend.vm.AppTopicRecommendVM;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.diff.ViewHolderFactory;

public class AppTopicCoverViewHolderFactory extends ViewHolderFactory implements AppTopicCoverViewHolder.OnRecommendClickListener {

    private AppTopicFeedAdapter topicCallback;

    public AppTopicCoverViewHolderFactory(Context context, AppTopicFeedAdapter topicCallback) {
        super(context);
        this.topicCallback = topicCallback;
    }

    @Override
    public SeizeViewHolder createViewHolder(ViewGroup parent) {
        // Every holder shares the same adapter and the same listener instance.
        return new AppTopicCoverViewHolder(parent, topicCallback, this);
    }

    @Override
    public void onRecommendClick(@NonNull AppTopicRecommendVM vm, View view) {
        // context is the one handed to ViewHolderFactory in the constructor.
        JumpRouter.jumpWithView(context, vm.getModel().getJumpConfig(), view, null, vm.getModel().getIcon());
    }
}
