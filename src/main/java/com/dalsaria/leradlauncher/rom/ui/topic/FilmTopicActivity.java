/*
 * Shows one film topic: a header with film info over a background image, a collect toggle, and a
 * horizontal list that mixes film cards and sub-topic cards. onCreate injects and binds the
 * presenter, looks up the views, then builds the adapters and asks the presenter for the topic and
 * its collect state. The presenter answers through the FilmTopicView callbacks showLists,
 * showHead, updateCollect, onCollectResult and showNetError. Selecting a card reaches the
 * presenter's loadHead through onFilmSelected or onTopicSelected, and that later calls showHead to
 * refresh the header and background.
 */
package com.dalsaria.leradlauncher.rom.ui.topic;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilm;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicFilmHead;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film.FilmTopicTopic;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.player.PlayerDialog;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.video.view.PlayVideoView;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseFocusItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.media.adapter.header.view.MediaHeaderItemCollectionView;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.FilmTopicFilmHolder;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.FilmTopicFilmHolderFactory;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.FilmTopicTopicHolder;
import com.dalsaria.leradlauncher.rom.ui.topic.holder.FilmTopicTopicHolderFactory;
import com.dalsaria.leradlauncher.rom.ui.topic.view.FilmHeadInfoView;
import com.dalsaria.leradlauncher.rom.ui.topic.view.UrlImageView;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicFilmVM;
import com.dalsaria.leradlauncher.rom.ui.topic.vm.FilmTopicTopicVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the listener for every interaction on the page; topicId, read from the int "id"
 * parameter, keys both the topic load and the collect calls.
 */
@c_2(uri = "db://filmtopic?", params = @b_2(name = "id", type = Integer.class))
public class FilmTopicActivity
        extends BaseActivity
        implements FilmTopicContract.FilmTopicView,
        FilmTopicFilmHolder.OnFilmSelectedListener,
        FilmTopicTopicHolder.OnTopicSelectedListener,
        FilmHeadInfoView.OnPlayClickListener,
        PlayVideoView.PlaybackListener,
        XBaseFocusItemLayout.OnItemClickListener,
        XHorizontalRecyclerView.OnFocusEdgeListener {

    public static final String TAG = FilmTopicActivity.class.getSimpleName();

    /**
     * Set by createComponent().inject(this) in onCreate, and it must be set before initData runs,
     * because initData calls it.
     */
    @Inject
    FilmTopicPresenterImpl presenter;
    private MediaHeaderItemCollectionView collectionView;
    private LazyAdapter<FilmTopicFilmVM> filmAdapter;
    private LazyAdapter<FilmTopicTopicVM> topicAdapter;
    /**
     * The two LazyAdapters are used as item factories inside this one adapter, so films and topics
     * share a single RecyclerView.
     */
    private LazyLoadAdapter adapter;
    private FilmHeadInfoView headInfoView;
    private XHorizontalRecyclerView bottomList;
    /**
     * Holds the item view last marked selected; the selection listener clears it before marking
     * the next one, so that listener leaves only the newest card selected.
     */
    private View selectedView;

    /**
     * Uses bottomList, which initView assigns, so onCreate must call initView before this method.
     */
    private void initData() {
        adapter = new LazyLoadAdapter();
        filmAdapter = new LazyAdapter<>();
        // Every film VM maps to view type 103, and the factory is registered under the same
        // number, so each film row is built by FilmTopicFilmHolderFactory; topics use 104 in the
        // same way.
        filmAdapter.setTypeMapper(vm -> 103);
        filmAdapter.registerFactory(103, new FilmTopicFilmHolderFactory(this, filmAdapter, this));
        filmAdapter.addAttachListener(bottomList);

        topicAdapter = new LazyAdapter<>();
        topicAdapter.setTypeMapper(vm -> 104);
        topicAdapter.registerFactory(104, new FilmTopicTopicHolderFactory(this, topicAdapter, this));
        topicAdapter.addAttachListener(bottomList);

        // Both lazy adapters feed this one LazyLoadAdapter, which is the only adapter set on
        // bottomList.
        adapter.setItemFactories(new com.wangjie.seizerecyclerview.SeizeItemFactory[]{filmAdapter, topicAdapter});
        bottomList.setAdapter(adapter);

        bottomList.addOnChildViewHolderSelectedListener(new OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
                // The previous selection is cleared even when child is null, so a null child
                // leaves no card selected and keeps the old reference.
                if (selectedView != null) {
                    selectedView.setSelected(false);
                }
                if (child != null) {
                    child.itemView.setSelected(true);
                    selectedView = child.itemView;
                }
            }
        });

        // Falls back to 4 when the intent has no "id". Only an explicit 0 makes the screen show a
        // toast and finish before any request is sent.
        topicId = getIntent().getIntExtra("id", 4);
        if (topicId == 0) {
            showToast("无此专题");
            finish();
            return;
        }

        // The presenter takes the id as a String for the topic load but as an int for the collect
        // query.
        presenter.loadTopic(String.valueOf(topicId));
        presenter.queryCollect(topicId);
    }

    private void initView() {
        bottomList = (XHorizontalRecyclerView) findViewById(R.id.activity_film_topic_bottom_hr);
        headInfoView = (FilmHeadInfoView) findViewById(R.id.activity_film_topic_head_info_view_rl);
        collectionView = (MediaHeaderItemCollectionView) findViewById(R.id.activity_film_topic_collection_rl);
        collectionView.setItemClickListener(this);

        headInfoView.setOnPlayClickListener(this);

        // The 30 px gap goes through AutoLayout.scaleX, so it follows the screen's horizontal
        // scale.
        bottomList.setHorizontalSpacing(com.dalsaria.gonzalez.AutoLayout.getInstance().scaleX(30));
        bottomList.setFocusEdgeListener(this);
    }

    /**
     * Set in initData from the intent; onItemClick sends it back to setCollect.
     */
    private int topicId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; after that, contentContainer is used directly as the
        // parent for the background image and the no-network icon.
        setUseContainer(false);
        setContentView(R.layout.activity_film_topic);

        contentContainer.setBackgroundColor(ResourceUtil.getColor(android.R.color.black));
        // Inject, then bind, then initView, then initData: each step needs what the one before it
        // set up.
        createComponent().inject(this);
        presenter.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDetached() {
        // Asks the background UrlImageView to reload, if one sits at index 0 of contentContainer.
        removeBackground();
    }

    @Override
    public void onStarted() {
        // Hides the loading indicator and makes sure the background view exists, passing a null
        // image URL.
        dismissLoading();
        showBackground(null);
    }

    @Override
    public void showNetError(boolean isError) {
        // Adds or removes the black no-network image, centred in contentContainer.
        showNetIcon(isError, contentContainer, R.drawable.icon_not_net_work_black);
    }

    @Override
    public void onPlayClick(@NonNull String videoUrl) {
        // Each click builds a new PlayerDialog with this activity as its playback listener; the
        // loading indicator shown first is not dismissed in this method.
        showLoading(true);
        PlayerDialog playerDialog = new PlayerDialog(this);
        playerDialog.setPlaybackListener(this);
        playerDialog.play(videoUrl);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void updateCollect(boolean isCollected) {
        // Only a true result changes the view; false leaves the toggle as it was, unlike
        // onCollectResult, which applies both values.
        if (isCollected) {
            collectionView.setCollected(true);
        }
    }

    @Override
    public void showHead(@Nullable FilmTopicFilmHead head, @Nullable String bgImgUrl) {
        if (headInfoView != null) {
            // head may be null, because topic selections pass no head.
            headInfoView.bindFilm(head);
        }
        showBackground(bgImgUrl);
    }

    @Override
    public void showLists(@Nullable List<FilmTopicFilmVM> filmEntityList, @Nullable List<FilmTopicTopicVM> topicEntityList) {
        // A null list leaves that adapter's earlier items in place; the combined adapter is
        // refreshed in both cases.
        if (filmEntityList != null) {
            filmAdapter.setItems(filmEntityList);
        }
        if (topicEntityList != null) {
            topicAdapter.setItems(topicEntityList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTopicSelected(@NonNull FilmTopicTopicVM vm) {
        FilmTopicTopic topic = vm.getModel();
        // Topics carry no head info, so loadHead gets null and only the topic's background URL.
        this.presenter.loadHead(null, topic.getBg());
    }

    @Override
    public void onFilmSelected(@NonNull FilmTopicFilmVM vm) {
        FilmTopicFilm filmEntity = vm.getModel();
        FilmTopicFilmHead head = vm.getModel().getFilmTopicFilmHead();
        this.presenter.loadHead(head, filmEntity.getBg());
        // The collect toggle is made visible only once a film has been selected.
        ViewUtils.show(collectionView);
    }

    @Override
    public void onCollectResult(boolean result) {
        showToast(result ? R.string.topic_collect_succeed : R.string.topic_collect_cancel);
        collectionView.setCollected(result);
    }

    @Override
    public void onFocusEdge(boolean isEnd) {
        // Activation is cleared when focus reaches the end edge and set again for the other edge.
        if (isEnd) {
            bottomList.setActivated(false);
        } else {
            bottomList.setActivated(true);
        }

    }

    /**
     * The no-network icon view, created on first use and reused by later showNetIcon calls.
     */
    protected XImageView imageView;

    private void showNetIcon(boolean show, @NonNull ViewGroup rootView, @DrawableRes int netIconResource) {
        if (destroyed) {
            return;
        }
        if (show) {
            if (imageView == null) {
                imageView = new XImageView(this);
            }
            // Detaching it first lets the same view move to a new root, since addView throws
            // IllegalStateException for a child that already has a parent.
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            rootView.addView(imageView);

            // addView gave the icon the root's default layout params. The gravity or rule that
            // matches the root type centres it, and then its size is set to 660 by 420 scaled
            // units.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            }

            layoutParams.width = ResourceUtil.scaleX(660);
            layoutParams.height = ResourceUtil.scaleY(420);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.loadResource(netIconResource, imageView);
        } else {
            // The icon is removed only when its parent is this rootView; an icon attached anywhere
            // else is left in place.
            if (imageView != null && imageView.getParent() != null) {
                if (imageView.getParent() == rootView) {
                    rootView.removeView(imageView);
                }
            }
        }
    }

    @Override
    public void onItemClick(View v) {
        //收藏
        if (v == collectionView) {
            // Requests the opposite of the toggle's current state; the toggle itself changes only
            // when onCollectResult arrives.
            presenter.setCollect(topicId, !collectionView.isCollected());
        }
    }

    private void showBackground(@Nullable String filmTopicPoster) {
        // The background always sits at index 0 of contentContainer. If some other view is there,
        // a new full-size UrlImageView is inserted beneath it.
        View bgView = contentContainer.getChildAt(0);
        // This local shadows the imageView field, so the no-network icon is not touched.
        UrlImageView imageView;
        if (bgView instanceof UrlImageView) {
            imageView = (UrlImageView) bgView;
        } else {
            imageView = new UrlImageView(this);
            contentContainer.addView(imageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The placeholder is resolved from the theme attribute on every call.
        imageView.setPlaceholder(ResourceUtil.getAppDrawable(ResourceUtil.resolveAttrResourceId(this, R.attr.theme_general_activity_bg)));
        imageView.setImageUrl(filmTopicPoster);
    }

    private void removeBackground() {
        // Returns early on an empty container, where getChildAt(0) would give null.
        if (contentContainer.getChildCount() <= 0) return;
        View bgView = contentContainer.getChildAt(0);
        if (bgView instanceof UrlImageView) {
            UrlImageView imageView = (UrlImageView) bgView;
            imageView.reload();
        }
    }
}
