/*
 * Shows an app topic screen, reached through the route URI with an Integer "id" parameter.
 * onCreate injects and binds the presenter, reads the topic id and asks the presenter to load it,
 * then builds the adapter chain. The presenter answers through showTopic, which sets the
 * background, fills the feed list and, if there is a footer model, adds a clickable image footer.
 * The click on that footer opens the footer model's jump target through JumpRouter. topicItem and
 * imageView are written by showTopic and read by onClick, so a click is only meaningful after a
 * topic with a footer has arrived.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.app.AppTopicIV;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.base.view.BaseSecondaryRowRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.cover.AppTopicCoverViewHolderFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicFeedItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.app.vm.AppTopicRootVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

@c_2(uri = {"db://apptopic?"},
        params = {@b_2(name = "id", type = Integer.class)})
public class AppTopicActivity extends BaseActivity implements AppTopicContract.View, View.OnClickListener {

    @Inject
    AppTopicPresenter appTopicPresenter;
    private AppTopicFeedAdapter adapter;
    private XRelativeLayout bgLayout;
    private View headerView;
    private XImageView imageView;
    private BaseSecondaryRowRecyclerView recyclerView;
    // Footer view model from the last showTopic call, or null. onClick casts its model to
    // AppTopicIV.
    private AppTopicFeedItemVM topicItem;


    private void setupRecyclerView() {
        adapter = new AppTopicFeedAdapter();
        // all feed items share a single view type
        adapter.setTypeMapper(appTopicFeedItemVM -> -214340);
        // The feed adapter is wrapped in a LazyLoadAdapter, and the wrapper, not the feed adapter,
        // is the one set on the recycler view.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.registerFactory(-214340, new AppTopicCoverViewHolderFactory(this, adapter));
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the view with this id starts a jump. imageView is passed as the shared view and the
        // footer picture as the image.
        if (v.getId() == R.id.item_topic_app_base_view) {
            JumpRouter.jumpWithView(this, topicItem.getModel().getJumpConfig(), imageView, null,
                    ((AppTopicIV) topicItem.getModel()).getPic());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_topic);
        createComponent().inject(this);
        appTopicPresenter.bind(this);
        recyclerView = findViewById(R.id.activity_topic_xrv);
        bgLayout = findViewById(R.id.activity_topic_bg_rl);
        // A missing "id" extra falls back to topic 1.
        int topicId = getIntent().getIntExtra("id", 1);
        // showTopic uses adapter, so a result must not be delivered before setupRecyclerView runs
        // just below.
        appTopicPresenter.loadFeed(topicId);
        setupRecyclerView();
    }

    @Override
    public void showTopic(AppTopicRootVM appTopicRootVM) {
        ImageLoader.loadBackgroundDefault(appTopicRootVM.getModel().getBg(), bgLayout);
        List<AppTopicFeedItemVM> itemVMs = appTopicRootVM.getItemVMList();
        // An empty or null list keeps whatever items the adapter already had.
        if (!CollectionHelper.isEmpty(itemVMs)) {
            adapter.setItems(itemVMs);
            adapter.notifyDataSetChanged();
        }
        topicItem = appTopicRootVM.getFootVM();
        // Without a footer model the screen has only the feed, and onClick never finds a
        // topicItem.
        if (topicItem == null) {
            return;
        }
        // attachToRoot is false, so the parent only supplies layout params and the adapter
        // attaches the footer itself.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_topic_image, recyclerView, false);
        imageView = (XImageView) headerView.findViewById(R.id.item_topic_app_iv);
        ImageLoader.loadImage(((AppTopicIV) topicItem.getModel()).getPic(), imageView);
        headerView.setOnClickListener(this);
        adapter.setFooterView(headerView);
        adapter.notifyDataSetChanged();
    }
}
