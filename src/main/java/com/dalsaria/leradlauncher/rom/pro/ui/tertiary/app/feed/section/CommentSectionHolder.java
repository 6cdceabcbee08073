/*
 * Renders one feed row as a horizontal list of comments. The holder builds a nested LazyAdapter of
 * AppDetailCommentVM items, routes type 0 to a summary factory and type 1 to a comment item
 * factory, and wraps the adapter in a LazyLoadAdapter for the inner RecyclerView. On bind it
 * fetches the feed entry by source position and maps its AppDetailEvaluateBase items into comment
 * view models. It then shows or hides a reused footer by count and replaces the nested items. Both
 * factories share the nested adapter and click listener, so clicks from either row type reach
 * CommentClickListener.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app.AppDetailEvaluateBase;
import com.dalsaria.leard.leradlauncher.provider.dal.util.collection.CollectionHelper;
import com.dalsaria.leradlauncher.rom.pro.control.view.XHorizontalRecyclerView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyLoadAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.adapter.comment.vm.AppDetailCommentVM;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.AppDetailFeedAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.item.CommentItemFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.feed.section.item.EvaluateSummaryFactory;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.view.CommentFooterView;
import com.dalsaria.leradlauncher.rom.pro.ui.tertiary.app.vm.AppDetailFeedVM;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

import java.util.List;

public class CommentSectionHolder extends LazyViewHolder {

    /**
     * Receives both summary clicks and plain comment clicks from the nested list, with the tapped
     * item's view model.
     */
    public interface CommentClickListener {
        void onCommentClick(AppDetailCommentVM vm);
    }

    private XHorizontalRecyclerView commentRecyclerView;
    private LazyAdapter<AppDetailCommentVM> commentAdapter;
    private View footerView;

    private AppDetailFeedAdapter feedAdapter;

    public CommentSectionHolder(ViewGroup parent, AppDetailFeedAdapter feedAdapter, CommentClickListener clickListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tertiary_single_hor_recycler_view, parent, false));
        this.feedAdapter = feedAdapter;

        commentRecyclerView = (XHorizontalRecyclerView) itemView.findViewById(R.id.item_tertiary_single_hor_recycler_view_rv);
        commentRecyclerView.setGonHeight(380);

        commentAdapter = new LazyAdapter<>();
        // The keys 0 and 1 below must match what getViewType returns; an item of any other type has
        // no factory to build its view.
        commentAdapter.setTypeMapper(AppDetailCommentVM::getViewType);

        EvaluateSummaryFactory evaluateSummaryFactory = new EvaluateSummaryFactory(parent.getContext(), commentAdapter, clickListener);
        commentAdapter.registerFactory(0, evaluateSummaryFactory);

        CommentItemFactory commentItemFactory = new CommentItemFactory(parent.getContext(), commentAdapter, clickListener);
        commentAdapter.registerFactory(1, commentItemFactory);

        // The RecyclerView is given the LazyLoadAdapter wrapper, while items are set and change
        // notifications are sent on commentAdapter itself.
        LazyLoadAdapter lazyAdapter = LazyLoadAdapter.create(commentAdapter);

        commentAdapter.addAttachListener(commentRecyclerView);

        commentRecyclerView.setAdapter(lazyAdapter);
    }

    @Override
    public void bindView(SeizeViewHolder holder, SeizePosition position) {
        // Uses the source position to find this row's entry in the feed adapter; a missing entry
        // returns and leaves the previous nested contents as they were.
        AppDetailFeedVM feedVM = feedAdapter.getItem(position.getSourcePosition());
        if (feedVM == null) {
            return;
        }

        List<AppDetailCommentVM> vmList = feedVM.mapItems(AppDetailEvaluateBase.class, AppDetailCommentVM::new);
        // An empty or absent mapped list also returns before touching the footer or the nested
        // items.
        if (CollectionHelper.isEmpty(vmList)) {
            return;
        }

        // a single entry gets a footer view appended
        if (vmList.size() == 1) {
            showFooter(itemView.getContext());
        } else {
            // With two or more entries the footer is only set to GONE; it is not detached from the
            // adapter.
            hideFooter();
        }

        // The whole item list is replaced and redrawn with a full notifyDataSetChanged, not a
        // diff.
        commentAdapter.setItems(vmList);
        commentAdapter.notifyDataSetChanged();
    }

    private void showFooter(Context context) {
        // The footer is created on first need and reused on later binds, so one holder owns at
        // most one footer view.
        if (footerView == null) {
            footerView = new CommentFooterView(context);
        }
        footerView.setVisibility(View.VISIBLE);
        commentAdapter.setFooterView(footerView);
    }

    private void hideFooter() {
        if (footerView == null) {
            return;
        }
        footerView.setVisibility(View.GONE);
    }

    /**
     * Left empty: all content of this row is applied in bindView.
     */
    @Override
    public void loadData(SeizeViewHolder holder, SeizePosition position) {

    }
}
