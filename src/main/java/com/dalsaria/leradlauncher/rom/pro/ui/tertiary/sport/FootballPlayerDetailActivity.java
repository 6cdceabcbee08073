/*
 * Shows a football player's detail page, reached through the router with an integer id. onCreate
 * injects the presenter, binds it to this view, inflates the layout and builds a recycler with
 * placeholder header and skill feeds. It then reads the intent and asks the presenter to load the
 * player. The presenter replies through showLeftInfo, which fills the portrait, the title and the
 * focusable highlights card, and through showFeeds, which replaces the placeholders. Clicking the
 * highlights card jumps using the left info's jump config, and focus changes on the card run a
 * scale animation.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerItemType;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.sport.FootballPlayerLeft;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.colorado.view.shdow.ShadowLayout;
import com.dalsaria.leradlauncher.rom.util2.ResourceUtil;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.FootballPlayerFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.feed.head.FootballPlayerHeadDelegate;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.skill.SkillAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.sport.vm.FootballPlayerFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 球员详细信息.
 */
@c_2(
        uri = "db://footballplayerdetail?",
        params = {
                @b_2(name = "id", type = Integer.class)
        }
)
public class FootballPlayerDetailActivity extends BaseActivity implements FootballPlayerContract.View2 {

    // Filled by createComponent().inject(this). It is null until then, so it must be set before
    // presenter.bind is called in onCreate.
    @Inject
    FootballPlayerPresenter presenter;

    private XImageView headImage;
    private ShadowLayout highlightsView;
    private XTextView infoView;
    private XVerticalRecyclerView recyclerView;
    private FootballPlayerFeedAdapter adapter;
    // Stays null until showLeftInfo receives non-null data. onClick relies on this to ignore
    // clicks before loading finishes.
    private FootballPlayerLeft leftInfo;
    // Portrait url passed in by the opening screen. showLeftInfo compares it with the loaded url
    // to decide whether to load the portrait again.
    private String imageUrl;

    // -1 when the intent carries no id extra.
    private int playerId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(true);
        createComponent();
        createComponent().inject(this);
        presenter.bind(this);

        // The layout is set after bind and before initView, because initView's findViewById calls
        // need it.
        setContentView(R.layout.activity_football_player_detail);

        initView();
        // Runs after initView because it loads into headImage and starts the presenter, whose
        // callbacks touch the views.
        readIntent();
    }

    private void initView() {
        headImage = findViewById(R.id.activity_football_player_detail_head_portrait_iv);
        highlightsView = findViewById(R.id.activity_football_player_detail_highlights_view);
        infoView = findViewById(R.id.activity_football_player_detail_people_info_tv);
        recyclerView = findViewById(R.id.activity_football_player_detail_rv);

        highlightsView.setOnPalaemonFocusListener(this);
        // Every focus direction on the card points back to the card itself.
        highlightsView.setFocusDownView(highlightsView);
        highlightsView.setFocusUpView(highlightsView);
        highlightsView.setFocusRightView(highlightsView);
        highlightsView.setFocusLeftView(highlightsView);

        highlightsView.setShadowOffsetX(ResourceUtil.getAppColor(R.color.FF2FA0E3));
        highlightsView.setShadowSelected(true);
        highlightsView.setShadowAlpha(0.8f);
        highlightsView.updateShadowFocus(true);
        highlightsView.setOnClickListener(this);

        recyclerView.setVerticalSpacing(ResourceUtil.scaleY(30));

        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(infoView);

        // getViewType gives each feed's type code, and the HEADER and SKILL codes select the matching
        // delegates.
        adapter = new FootballPlayerFeedAdapter();
        adapter.setTypeMapper(FootballPlayerFeedVM::getViewType);
        adapter.registerFactory(FootballPlayerItemType.HEADER.getCode(), new FootballPlayerHeadDelegate(this, adapter));
        adapter.registerFactory(FootballPlayerItemType.SKILL.getCode(), new SkillAdapter(this, adapter));
        adapter.addAttachListener(recyclerView);
        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(adapter);
        recyclerView.setAdapter(lazyAdapter);
        // The placeholder header and skill items let the delegates draw before the presenter
        // returns the real feeds.
        initFeedList();
        recyclerView.setSelectedPosition(0, 100);
    }

    private void readIntent() {
        playerId = getIntent().getIntExtra("id", -1);
        imageUrl = getIntent().getStringExtra("transitionImageUrl");
        // With a transition url, the portrait loads at once and startPostponedEnterWhenReady is
        // called on headImage. Without one, only the presenter's data fills the portrait.
        if (!TextFormatUtil.isEmpty(imageUrl)) {
            ImageLoader.loadImageDefault(imageUrl, headImage);
            startPostponedEnterWhenReady(headImage);
        }

        // Called even when the id is -1; the id is passed on unchecked.
        presenter.loadPlayerDetail(playerId);
    }

    private void initFeedList() {
        List<FootballPlayerFeedVM> feedVms = new ArrayList<>();
        feedVms.add(new FootballPlayerFeedVM(new FootballPlayerFeed(FootballPlayerItemType.HEADER.getCode())));
        feedVms.add(new FootballPlayerFeedVM(new FootballPlayerFeed(FootballPlayerItemType.SKILL.getCode())));
        adapter.setItems(feedVms);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLeftInfo(FootballPlayerLeft leftInfo) {
        // Null info hides the highlights card and keeps any leftInfo stored by an earlier call, so
        // clicks still jump using that earlier info.
        if (leftInfo == null) {
            ViewUtils.makeGone(highlightsView);
            return;
        }

        this.leftInfo = leftInfo;

        // For example, if the screen was opened with the same url the service returns, there is no
        // second load. If the urls differ or no transition url was given, the portrait loads from
        // the info.
        if (!TextFormatUtil.equalsSafe(imageUrl, leftInfo.getImgUrl())) {
            ImageLoader.loadImageDefault(leftInfo.getImgUrl(), headImage);
        }
        ViewUtils.show(highlightsView);
        infoView.setText(leftInfo.getTitle());
        // Focus moves to the card once it is visible and filled.
        highlightsView.requestFocus();
    }

    @Override
    public void showFeeds(List<FootballPlayerFeedVM> feeds) {
        // Replaces the whole list, including the two placeholders added by initFeedList.
        adapter.setItems(feeds);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view == highlightsView) {
            // Clicks that arrive before showLeftInfo has stored data are ignored.
            if (leftInfo == null) {
                return;
            }
            JumpRouter.jumpByConfig(this, leftInfo.getJumpConfig());
        }
    }

    @Override
    public void onPalaemonFocusListener(View v, boolean hasFocus) {
        // Scales the view up to 1.2 when it gains focus and animates it back when focus leaves.
        AnimPresets.FocusScaleAnimator.create().setScale(1.2f).animate(v, hasFocus);
    }
}
