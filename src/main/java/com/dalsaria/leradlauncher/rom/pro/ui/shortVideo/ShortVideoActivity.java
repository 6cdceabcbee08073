/*
 * Shows a vertical list of short videos for a topic id and plays one video at a time in a player
 * view above the list. onCreate injects the presenter, builds the views and requests page 1. The
 * presenter answers through showVideos, which replaces or appends the list items. Each item's
 * playing flag is toggled through setItemSelected and tracked by selectedIndex. That flag marks
 * the current video: it drives how the row is drawn, playback, the preview image and which jump
 * config a click on the item layout opens. Selecting rows near the end of the list requests the
 * next page, and a finished video advances to the next row.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.shortVideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.gonzalez.AutoLayout;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoEntity;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.video.ShortVideoFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.util.TextFormatUtil;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.bean.JumpConfig;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.player.PlayerView;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.image.ImageLoader;
import com.dalsaria.leradlauncher.rom.common.util.jump.JumpRouter;
import com.dalsaria.leradlauncher.rom.pro.control.view.XBaseItemLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XImageView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XRelativeLayout;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVerticalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.control.view.XVideoStatusView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoEntityVM;
import com.dalsaria.leradlauncher.rom.pro.ui.shortVideo.vm.ShortVideoFeedItemVM;
import com.dalsaria.palaemon.leanback.OnChildViewHolderSelectedListener;
import com.ralrerix.launcher.home.R;
import com.wangjie.rapidrouter.b.a.b_2;
import com.wangjie.rapidrouter.b.a.c_2;

import java.util.List;

import javax.inject.Inject;

@c_2(uri = "db://shortvideotopic?",
        params = {@b_2(type = Integer.class, name = "id")})
public class ShortVideoActivity extends BaseActivity implements View.OnClickListener,
        ShortVideoContract.Viewer, ShortVideoItemHolder.ItemClickListener, PlayerView.PlayerListener {
    // Topic id used when the launching intent carries no "id" extra.
    private static final int DEFAULT_ID = 14;
    // Topic id passed to every presenter.loadVideos call, both for the first page and for later
    // pages.
    private int videoId;
    private ShortVideoAdapter adapter;
    private XVerticalRecyclerView recyclerView;
    @Inject
    ShortVideoPresenter presenter;
    // 总数
    private int totalNum;
    private XRelativeLayout bgLayout;
    private XBaseItemLayout baseItemLayout;
    private XImageView bgImage;
    private XVideoStatusView statusView;
    // 翻页
    private boolean canLoadMore = true;
    // Last page number reported by the server in showVideos; the next request asks for this number
    // plus one.
    private int currentPage = 1;
    // Index of the row whose video is playing; onCompleted and onItemActivated clear this row's
    // playing flag before moving it.
    private int selectedIndex = 0;


    // Shows the jump item layout only when the item has a jump config and visible is true;
    // otherwise it is removed with makeGone, so a null config always hides it.
    private void setItemLayoutVisible(JumpConfig jumpConfig, boolean visible) {
        if (jumpConfig != null && visible) {
            ViewUtils.show(baseItemLayout);
        } else {
            ViewUtils.makeGone(baseItemLayout);
        }
    }


    private void initView() {
        statusView = (XVideoStatusView) findViewById(R.id.activity_video_status_view);
        bgImage = (XImageView) findViewById(R.id.activity_video_status_bg_iv);
        baseItemLayout = (XBaseItemLayout) findViewById(R.id.activity_video_base_item_view);
        recyclerView = (XVerticalRecyclerView) findViewById(R.id.activity_video_base_vertical_rv);
        bgLayout = (XRelativeLayout) findViewById(R.id.activity_video_bg_rl);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView((XTextView) findViewById(R.id.activity_video_select_bg));
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(statusView);

        baseItemLayout.setOnClickListener(this);
        // Hidden until the first page arrives, because no item or jump config exists yet.
        setItemLayoutVisible(null, false);

        // Must run after the findViewById calls above, since initLayout and initAdapter use
        // statusView and recyclerView.
        initLayout();
        initAdapter();
    }

    /**
     * 判断是否需要加载更多的内容
     */
    private void loadMoreIfNeeded(int selectedPosition) {
        // 如果没有数据拍版完成 不应该执行
        if (totalNum == 0) {
            return;
        }
        int itemCount = adapter.getItems().size();
        // Fires only when the selection lands exactly four rows from the end of the loaded list
        // and the server reports more items; e.g. with 20 loaded of totalNum 50, selecting
        // position 16 requests page currentPage+1. canLoadMore then stays false until showVideos
        // resets it, so repeated selections don't send duplicate requests.
        if (selectedPosition == itemCount - 4 && totalNum > itemCount && canLoadMore) {
            presenter.loadVideos(videoId, currentPage + 1);
            canLoadMore = false;
        }
    }

    private void initAdapter() {
        adapter = new ShortVideoAdapter();
        // Every item maps to the same view type, and the same constant is registered with the
        // factory below, so all rows are built by ShortVideoHolderFactory.
        adapter.setTypeMapper((vm) -> -214340);
        LazyLoadAdapter lazyLoadAdapter = LazyLoadAdapter.create(adapter);
        adapter.registerFactory(-214340,
                new ShortVideoHolderFactory(this, adapter, this));
        adapter.addAttachListener(recyclerView);
        // The lazy wrapper, not the inner adapter, is attached to the list; item changes and
        // notify calls in this class still go through the inner adapter.
        recyclerView.setAdapter(lazyLoadAdapter);
    }

    private void playVideo(String url) {
        // Shows the preview and keeps the player invisible until onPlaying fires, which hides the
        // preview and reveals the player; an empty url changes nothing.
        if (!TextFormatUtil.isEmpty(url)) {
            bgImage.setVisibility(View.VISIBLE);
            statusView.seekTo(0L);
            statusView.setVisibility(View.INVISIBLE);
            statusView.startPlay(url);
        }
    }

    private void initLayout() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) statusView.getLayoutParams();
        // Player size and position are given in layout design units and scaled to the screen on
        // each axis through AutoLayout.
        lp.width = AutoLayout.getInstance().scaleX(1088);
        lp.height = AutoLayout.getInstance().scaleY(612);
        lp.leftMargin = AutoLayout.getInstance().scaleX(120);
        lp.topMargin = AutoLayout.getInstance().scaleY(368);
        statusView.setLayoutParams(lp);
        // The activity receives player callbacks, which drive hiding the preview and advancing
        // automatically.
        statusView.setListener(this);
        // 初始化首次获焦点
        recyclerView.requestFocus();

        recyclerView.setOnChildViewHolderSelectedListener(
                new OnChildViewHolderSelectedListener() {
                    @Override
                    public void onChildViewHolderSelected(RecyclerView parent,
                            RecyclerView.ViewHolder child, int position, int subposition) {

                        super.onChildViewHolderSelected(parent, child, position, subposition);
                        // Each selection change checks whether the next page should be requested.
                        loadMoreIfNeeded(position);
                    }
                });
    }

    // Loads into bgImage, the preview shown until playback starts; an empty url keeps the previous
    // image.
    private void loadPicture(String pictureUrl) {
        if (!TextFormatUtil.isEmpty(pictureUrl)) {
            ImageLoader.loadImage(pictureUrl, bgImage);
        }
    }

    // No action is needed while preparing or when paused.
    @Override
    public void onPreparing() {
    }

    @Override
    public void onPaused() {
    }

    /**
     * 自动滚动到下一条视频
     */
    @Override
    public void onCompleted() {
        // Wraps to the first item after the last of totalNum or the last loaded item, e.g. with
        // totalNum 30, index 29 moves to 0.
        int nextIndex = selectedIndex + 1;
        // The size check also wraps when later pages are not loaded yet; e.g. with 20 loaded of
        // 50, index 19 moves to 0.
        if (selectedIndex == totalNum - 1 || nextIndex >= adapter.getItems().size()) {
            nextIndex = 0;
        }
        // Clearing the old flag first keeps a single row marked playing;
        // setItemSelected(nextIndex, true) then starts that row's video.
        setItemSelected(selectedIndex, false);
        recyclerView.scrollToPosition(nextIndex);
        recyclerView.setSelectedPosition(nextIndex);
        setItemSelected(nextIndex, true);
        selectedIndex = nextIndex;

    }

    @Override
    public void onPlaying() {
        // 播放时移除预览图
        bgImage.setVisibility(View.GONE);
        // playVideo made the player invisible; it is revealed only once playback actually begins.
        if (statusView.getVisibility() != View.VISIBLE) {
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemActivated() {
        // The clicked row is the list's currently selected position.
        int selectedPosition = recyclerView.getSelectedPosition();
        // 已在播放的条目不处理
        boolean jumpFlag = adapter.getItems().get(selectedPosition).isPlaying();
        if (jumpFlag) {
            return;
        }
        // The old row is cleared before the new one is selected, and selectedIndex then follows,
        // in the same order as onCompleted.
        setItemSelected(selectedIndex, false);
        setItemSelected(selectedPosition, true);
        selectedIndex = selectedPosition;
    }

    @Override
    public void onClick(View v) {
        // Only the item layout registers this listener. It opens the jump config of the first row
        // flagged playing and does nothing if no row is flagged.
        List<ShortVideoFeedItemVM> mItemList = adapter.getItems();
        if (CollectionHelper.isEmpty(mItemList)) {
            return;
        }
        for (ShortVideoFeedItemVM vm : mItemList) {
            if (vm.isPlaying()) {
                JumpRouter.jumpByConfig(this, vm.getModel().getJumpConfig());
                return;
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Injection must come before presenter.bind, because presenter is null until then.
        createComponent().inject(this);
        presenter.bind(this);
        videoId = getIntent().getIntExtra("id", DEFAULT_ID);
        // Views and adapter are built before the first request, so showVideos has an adapter to
        // fill.
        initView();
        presenter.loadVideos(videoId, currentPage);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player for good; onPause and onResume only stop and restart playback.
        statusView.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback while the screen is hidden; onResume starts it again.
        statusView.stopPlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statusView.startPlayback();
    }

    @Override
    public void showVideos(ShortVideoEntityVM vm) {
        // 请求数据后可以翻页
        canLoadMore = true;
        ShortVideoEntity model = vm.getModel();
        // totalNum and currentPage are updated even when the page is empty, so an empty later page
        // still sets currentPage to the server's value.
        totalNum = model.getTotalNum();
        currentPage = model.getCurrentPage();
        List<ShortVideoFeedItemVM> shortVideoFeedItems = vm.getItemVMList();
        if (CollectionHelper.isEmpty(shortVideoFeedItems)) {
            return;
        }
        // 设置背景图
        ImageLoader.loadBackgroundDefault(model.getBg(), bgLayout);
        // Page 1 replaces the list and starts its first video; later pages are appended after the
        // current last row, so existing rows and the selection stay in place.
        if (currentPage == 1) {
            // 首页数据：替换列表并播放第一条
            adapter.setItems(shortVideoFeedItems);
            loadPicture(shortVideoFeedItems.get(0).getModel().getPic());
            // The first row is flagged playing before notifyDataSetChanged, so its holder draws
            // the playing state; this matches selectedIndex's starting value of 0.
            shortVideoFeedItems.get(0).setPlaying(true);
            boolean showPlayFlag = (shortVideoFeedItems.get(0).getModel().getShowPlay() == 1);
            setItemLayoutVisible(shortVideoFeedItems.get(0).getModel().getJumpConfig(), showPlayFlag);
            adapter.notifyDataSetChanged();
            statusView.startPlay(shortVideoFeedItems.get(0).getModel().getUrl());
        } else {
            int startPosition = adapter.getItems().size();
            adapter.addItems(shortVideoFeedItems);
            // Notifies only the new range; e.g. 20 existing rows plus 20 new rows gives an
            // inserted range of 20 to 39.
            adapter.notifyItemRangeInserted(startPosition, shortVideoFeedItems.size());
        }
    }

    /**
     * 设置item选中的方法
     */
    private void setItemSelected(int index, boolean selected) {
        // The flag is read by ShortVideoItemHolder.bindView and by onClick; notifyItemChanged
        // rebinds the row so the new state is shown.
        adapter.getItems().get(index).setPlaying(selected);
        adapter.notifyItemChanged(index);
        // Only selecting updates the jump layout, the preview and playback; deselecting just
        // redraws the row.
        if (selected) {
            ShortVideoFeedItem shortVideoFeedItem = adapter.getItems()
                    .get(index)
                    .getModel();
            setItemLayoutVisible(shortVideoFeedItem.getJumpConfig(),
                    (shortVideoFeedItem.getShowPlay() == 1));
            loadPicture(shortVideoFeedItem.getPic());
            playVideo(shortVideoFeedItem.getUrl());
        }
    }
}
