/*
 * Search screen with a key search panel and one content area that holds either the feed view
 * (shown while the keyword is empty) or the result view, created on the first keyword. onCreate
 * loads root data for the intent's fid. Each keyword change asks the presenter to search, and
 * results return through showRoot and showRecommend. Key events from the panel move focus into
 * whichever view is attached and record the panel view that sent them. Edge keys in the content
 * call canFocus, which sends focus back to that recorded view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.view.SoundEffectConstants;

import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.EdgeKeyHandler;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.focus.FocusGate;
import com.dalsaria.leradlauncher.rom.util2.KeyUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XFrameLayout;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchFilterSimpleView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.filter.SearchResultView;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.content.recommend.vm.SearchRecommendVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.view.keysearchview.KeySearchViewer;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFeedVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchFilterItemVM;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.search.vm.SearchRootVM;
import com.dalsaria.leradlauncher.rom.statistics.StatisticsTracker;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

/**
 * 搜索页
 */
@c_2(
        uri = "dbl://search",
        params = {
                @b_2(name = "fid", type = Integer.class)
        }
)
public class SearchActivity extends BaseActivity implements
        KeySearchViewer.KeySearchListener,
        SearchContract.View2,
        SearchResultView.FeedPager,
        FocusGate,
        SearchResultView.ResultListener {

    public static final String TAG = SearchActivity.class.getSimpleName();

    // Used when the intent carries no "fid" extra, giving feedId "0".
    private static final int DEFAULT_FID=0;

    @Inject
    SearchPresenter presenter;
    
    //界面元素
    private KeySearchViewer keySearchViewer;
    private XFrameLayout contentLayout;
    
    //推荐内容
    private SearchFilterSimpleView feedView;
    //搜索内容
    private SearchResultView recommendView;

    /**
     * 这个SearchActivity页面对应的fid
     */
    private String feedId;

    private String keyword;

    private View lastFocusedView;

    // Set true on every new keyword. onKeyEvent uses it to jump the result selection to the media
    // index once, then clears it.
    private boolean isRecommendFocused=true;


    @Override
    public void showRoot(SearchRootVM searchRootVM) {
        // Both steps go to recommendView and each skips an empty list, so calling this before a
        // keyword exists relies on both lists being empty.
        showFeeds(searchRootVM.getItemVMList(),searchRootVM.getModel().getPage());
        showFilters(searchRootVM.getTitles(), searchRootVM.getSelectPosition());
    }


    private void showFilters(List<SearchFilterItemVM> filterItemVMList, int position) {
        if (CollectionHelper.isEmpty(filterItemVMList)){
            return;
        }
        recommendView.showFilters(filterItemVMList,position);
    }

    private void showFeeds(List<SearchFeedVM> dataList, int page) {
        if (CollectionHelper.isEmpty(dataList)) {
            return;
        }
        recommendView.showFeed(dataList, page);
    }


    // Does nothing when the view already has a parent. Otherwise it empties contentLayout first,
    // so the content area keeps at most one child and getChildAt(0) is always the view on screen.
    private void attachView(@NonNull View view) {
        if (view.getParent() == null) {
            if (contentLayout.getChildCount() > 0) {
                contentLayout.removeAllViews();
            }
            contentLayout.addView(view);
        }
    }

    // Shared by both content views. An edge key there returns focus to the search panel via
    // canFocus.
    private EdgeKeyHandler focusRequester = new EdgeKeyHandler() {
        @Override
        public boolean interceptEdgeKey() {
            return SearchActivity.this.canFocus();
        }
    };

    // fid comes in as an int and is kept as a string. feedView is added directly, so it is the
    // content's first child before any keyword is typed.
    private void initView() {
        Intent intent = getIntent();
        int fidInt = intent.getIntExtra("fid", DEFAULT_FID);
        feedId= String.valueOf(fidInt);

        keySearchViewer = (KeySearchViewer) findViewById(R.id.activity_search_key_search_viewer);
        keySearchViewer.setListener(this);
        contentLayout = (XFrameLayout) findViewById(R.id.activity_search_content_fl);

        feedView=new SearchFilterSimpleView(this, focusRequester,feedId);
        contentLayout.addView(feedView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) feedView.getLayoutParams();
        feedView.setLayoutParams(layoutParams);
    }

    // Brings back feedView and reloads root data only if feedView has no items. It uses the
    // intent's fid, not feedId, which refresh and loadMore may have changed.
    @Override
    public void onKeywordEmpty() {
        attachView(feedView);
        if (!feedView.hasItems()) {
            Intent intent = getIntent();
            int fidInt = intent.getIntExtra("fid", DEFAULT_FID);
            presenter.loadRootData(String.valueOf(fidInt));
        }
    }

    // The result view is created once and reused. Each new keyword clears the old feed and
    // searches from page 1.
    @Override
    public void onKeywordChanged(@Nullable View view, @NonNull String newKeyword) {
        this.keyword =newKeyword;
        if (recommendView==null){
            recommendView = new SearchResultView(this, focusRequester, feedId, this);
            recommendView.setPager(this);
        }
        attachView(recommendView);
        recommendView.clearFeed();
        isRecommendFocused=true;
        presenter.search(keyword, feedId, 1);
}

    @Override
    public String getSearchKeyword() {
        return this.keyword;
    }

    // Stores targetFeedId so later searches and loadMore start from it.
    @Override
    public void refresh(String targetFeedId, int page) {
        this.feedId=targetFeedId;
        presenter.search(keyword, targetFeedId, page);
    }

    // Clears the filter only while the result view is the one attached, then delegates the
    // visibility change for the content area.
    @Override
    public void showLoading(boolean isLoading) {
        if (recommendView != null&&recommendView.getParent()==contentLayout){
            recommendView.clearFilter();
        }
        setNetErrorVisible(isLoading, contentLayout);
    }

    @Override
    public FrameLayout getContentLayout() {
        return SearchActivity.this.contentLayout;
    }


    // initView must run first because loadRootData needs feedId. The presenter is null until
    // inject, so bind must follow it.
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        initView();
        createComponent().inject(this);
        presenter.bind(this);
        presenter.loadRootData(feedId);


    }

    /**
     * 在搜索结果界面按返回键时删除一个字符，而不是退出整个SearchActivity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back deletes one character only while results are shown and the keyword is not empty. If
        // that empties the keyword, focus moves to the suggestion row when there is one. In every
        // other case Back goes to the default handling.
        if(KeyUtils.isBackKey(keyCode)
                &&contentLayout.getChildAt(0) instanceof SearchResultView
                &&keySearchViewer.getKeyword().length()>0
                ){
            keySearchViewer.deleteLastChar();
            if(keySearchViewer.getKeyword().length()==0&&keySearchViewer.getSuggestionRow()!=null){
                keySearchViewer.getSuggestionRow().requestFocus();
            }
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    @Override
    public boolean canFocus() {
        // Returns false when no panel view has been recorded yet or it refuses focus. The sound
        // plays only when focus actually moved.
        boolean focused = lastFocusedView != null && lastFocusedView.requestFocus();
        if (focused) {
            SearchActivity.this.contentContainer.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT);
        }
        return focused;
    }


    @Override
    public boolean onKeyEvent(View focusingView, KeyEvent keyEvent) {

        // Recorded so canFocus can return focus to this panel view later.
        lastFocusedView =focusingView;
        View view = contentLayout.getChildAt(0);
        if(isRecommendFocused&&recommendView==view){
            int whereToFocus = recommendView.findMediaIndex();
            // -1 means no media index was found, so the flag stays true and the next key event
            // tries again.
            if(whereToFocus!=-1){
                recommendView.setSelectedPosition(whereToFocus);
                isRecommendFocused=false;
            }
        }

        //焦点：转移到拥有焦点的内容区域
        view.requestFocus();
        //播放焦点音
        view.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT);
        // Always consumes the event after moving focus into the content.
        return true;
    }

    @Override
    public void showRecommend(SearchRecommendVM suggestionVM) {
        // Always fills feedView as page 1. The hint texts come from the model's extra, passed as
        // cn and py.
        feedView.showFeed(suggestionVM.getItemVMList(),1);
        keySearchViewer.setHintTexts(suggestionVM.getModel().getExtra().getCn(),suggestionVM.getModel().getExtra().getPy());
    }

    @Override
    public void loadMore(String feedId,int page) {
        // Unlike refresh, clears the current results before the next page is requested.
        recommendView.clearFeed();
        this.feedId=feedId;
        presenter.search(keyword, feedId, page);
    }

    @Override
    public void onItemChosen(Integer filterId, Integer mediaId) {
        // Tracking needs a keyword, so nothing is recorded before the first keyword is typed.
        if (keyword==null){
            return;
        }
        StatisticsTracker.getInstance().trackEventWithParams(this, keyword,String.valueOf(filterId), String.valueOf(mediaId));
    }
}
