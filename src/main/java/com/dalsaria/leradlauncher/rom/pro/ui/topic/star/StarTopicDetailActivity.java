/*
 * Shows a star topic detail page opened through a router URI carrying an id and a title. onCreate
 * injects and binds the presenter, builds the views and a multi-type feed adapter, then reads the
 * intent and asks the presenter to load the topic. The presenter calls back to set the head image,
 * topic id, collect state and feed list. A head image URL passed in the intent is shown at once,
 * drives the postponed enter transition and keeps the server's image from replacing it.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.topic.star;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start.StarTopicItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.StarTopicFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.detail.head.StarTopicHeadFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.people.StarTopicPeopleFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.portfolio.PortfolioAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.feed.title.TitleAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.topic.star.vm.StarTopicFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

/**
 * Router registration: id is declared as Integer and title uses the default type, matching the
 * extras read in loadIntentData.
 */
@c_2(
        uri = "db://startopic?",
        params = {
                @b_2(name = "id", type = Integer.class),
                @b_2(name = "title")
        }
)
public class StarTopicDetailActivity extends BaseActivity implements StarTopicContract.StarTopicViewContract {
    // Used when the id extra is missing, and also sent to toggleCollect as the cancel value.
    private static final int DEFAULT_VALUE = 0;
    @Inject
    StarTopicPresenter presenter;
    StarTopicFeedAdapter adapter;
    private XImageView headImageView;
    private MediaHeaderItemCollectionView collectionView;
    private XVerticalRecyclerView recyclerView;
    private Integer topicId;
    // Non-null only when the caller passed a transition image, which then stops showHeadImage from
    // replacing it.
    private String transitionImageUrl;

    private void initView() {
        headImageView = (XImageView) findViewById(R.id.activity_star_topic_detail_head_portrait_iv);
        collectionView = (MediaHeaderItemCollectionView) findViewById(R.id.activity_star_topic_detail_collection_view);
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_star_topic_detail_rv);
        // Spacing between feed rows is 40 scaled to the screen height.
        recyclerView.setVerticalSpacing(ResourceUtil.scaleY(40));

        collectionView.setOnClickListener(this);

        adapter = new StarTopicFeedAdapter();
        // The view type comes from each feed VM's getViewType, so the codes registered below must
        // match it.
        adapter.setTypeMapper(StarTopicFeedVM::getViewType);
        adapter.registerFactory(StarTopicItemType.TITLE.getCode(),
                new TitleAdapter(context(), adapter));
        adapter.registerFactory(StarTopicItemType.HEAD.getCode(),
                new StarTopicHeadFactory(context(), adapter));
        adapter.registerFactory(StarTopicItemType.PORTFOLIO.getCode(),
                new PortfolioAdapter(context(), adapter, this));
        adapter.registerFactory(StarTopicItemType.PEOPLE.getCode(),
                new StarTopicPeopleFactory(context(), adapter, this));

        // The recycler view gets the lazy wrapper, while the inner adapter keeps the items and
        // factories.
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.addAttachListener(recyclerView);
        recyclerView.setAdapter(lazyLoadAdapter);
        // The list starts shifted down by 400, scaled to the screen height.
        recyclerView.setTranslationY(ResourceUtil.scaleY(400));
    }

    private void loadIntentData() {
        topicId = getIntent().getIntExtra("id", DEFAULT_VALUE);
        String title = getIntent().getStringExtra("title");
        transitionImageUrl = getIntent().getStringExtra("transitionImageUrl");
        // Only with a transition image does the enter transition wait for the head view.
        if (!TextFormatUtil.isEmpty(transitionImageUrl)) {
            ImageLoader.loadImageDefault(transitionImageUrl, headImageView);
            startPostponedEnterWhenReady(headImageView);
        }
        // topicId is 0 here if the extra was absent; setTopicId later overwrites it with the
        // server's id.
        presenter.loadTopic(topicId, title);
    }

    @Override
    public boolean canFocus() {
        // Moving focus onto the collect view plays the left-navigation sound, and the return value
        // reports whether it took focus.
        collectionView.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
        return collectionView.requestFocus();
    }

    @Override
    public void setCollected(Boolean result) {
        collectionView.setCollected(result);
    }

    @Override
    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    @Override
    public void showHeadImage(String headImageUrl) {
        // Skipped when a transition image was given, so the image already shown stays.
        if (transitionImageUrl == null) ImageLoader.loadImageDefault(headImageUrl, headImageView);
    }

    @Override
    public void onCollectResult(Boolean result) {
        collectionView.setCollected(result);
        // A true result shows the success message and a false result the cancel message.
        showToast(result ? R.string.topic_collect_succeed : R.string.topic_collect_cancel);
    }

    @Override
    public void showFeeds(List<StarTopicFeedVM> feedVMS) {
        adapter.setItems(feedVMS);
        adapter.notifyDataSetChanged();

        // Focus goes to position 1 only when there are at least two feeds.
        if (!CollectionHelper.isEmpty(feedVMS) && feedVMS.size() > 1) {
            recyclerView.setSelectedPosition(1);
            recyclerView.requestFocus();
        }
        // The collect view is made visible once feeds arrive.
        ViewUtils.show(collectionView);
    }

    @Override
    public void setLoadingState(boolean showLoading) {
        // Passes the flag to the base class together with the head root layout as the container.
        setNetErrorVisible(showLoading, (ViewGroup) findViewById(R.id.activity_star_topic_detail_head_portrait_root_rl));
    }

    @Override
    public void onClick(View v) {
        // Sends 0 when currently collected and 1 otherwise; the collect view changes only after
        // onCollectResult.
        presenter.toggleCollect(topicId, collectionView.isCollected() ? DEFAULT_VALUE : 1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSlideTransition();
        createComponent();
        createComponent().inject(this);
        // Injection and binding must come before loadIntentData, which calls presenter.loadTopic.
        presenter.bind(this);
        setContentView(R.layout.activity_star_topic_detail);
        getWindow().setBackgroundDrawable(null);
        initView();
        loadIntentData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes loadIntentData read the new extras instead of those of the first launch.
        setIntent(intent);
        // Views and adapter are rebuilt, and collect state and head image are cleared, before the
        // new topic loads.
        initView();
        collectionView.setCollected(false);
        headImageView.setImageBitmap(null);
        loadIntentData();
    }
}
